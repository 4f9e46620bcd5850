/*
 * Filters messages by level, then hands each to its level's sink; level() is read on every call,
 * so a changed setting applies to the next message.
 */
package com.elnezo.cuebiqsdk.utils.logger

/**
 * Writes a message through the matching sink when its level is at or above [level]'s current
 * value.
 */
class Logger(
    private val level: () -> LogLevel,
    private val debugSink: (String) -> Unit,
    private val infoSink: (String) -> Unit,
    private val warningSink: (String) -> Unit,
    private val errorSink: (String, Throwable?) -> Unit,
) {
    fun debug(message: String) {
        if (allows(LogLevel.DEBUG)) debugSink(message)
    }

    fun info(message: String) {
        if (allows(LogLevel.INFO)) infoSink(message)
    }

    fun warning(message: String) {
        if (allows(LogLevel.WARNING)) warningSink(message)
    }

    fun error(message: String, throwable: Throwable? = null) {
        if (allows(LogLevel.ERROR)) errorSink(message, throwable)
    }

    /**
     * Enum order decides: with level() = WARNING, error and warning pass while info and debug are
     * dropped; NONE ranks above ERROR, so it blocks everything.
     */
    private fun allows(messageLevel: LogLevel): Boolean = messageLevel >= level()
}
