/*
 * Builds Logger instances that read a shared volatile level through a lambda, so level changes
 * reach existing loggers; internal ones write to Android Log, publisher ones print to standard
 * output.
 */
package com.elnezo.cuebiqsdk.utils.logger

import android.util.Log

const val debugTag = "SDK-debug"
const val testTag = "SDK-test"
const val publisherTag = "ElnezoSDK"

/**
 * Volatile so a level set on one thread is seen by loggers on other threads.
 */
@Volatile
var PUBLISHER_LOG_LEVEL: LogLevel = LogLevel.INFO

@Volatile
var INTERNAL_LOG_LEVEL: LogLevel = LogLevel.NONE

fun internalLogger(tag: String): Logger = Logger(
    { INTERNAL_LOG_LEVEL },
    { Log.d(tag, it) },
    { Log.i(tag, it) },
    { Log.w(tag, it) },
    { message, throwable -> Log.e(tag, message, throwable) }
)


fun publisherLogger(tag: String): Logger = Logger(
    { PUBLISHER_LOG_LEVEL },
    { println("$tag -> $it") },
    { println("$tag -> $it") },
    { println("$tag -> $it") },
    { message, throwable -> println("$tag -> $message, throwable -> $throwable") }
)
