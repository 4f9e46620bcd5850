package com.elnezo.cuebiqsdk.utils.logger

/** Ordered from most to least verbose; NONE logs nothing. */
enum class LogLevel { DEBUG, INFO, WARNING, ERROR, NONE }
