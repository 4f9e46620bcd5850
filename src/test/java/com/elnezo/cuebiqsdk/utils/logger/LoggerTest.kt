/*
 * Tests level filtering for two loggers whose levels are global mutable variables. The internal
 * logger writes to the Android log, where ShadowLog captures it by tag. The publisher logger
 * prints "tag -> message" to standard output.
 */
package com.elnezo.cuebiqsdk.utils.logger

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import java.io.ByteArrayOutputStream
import java.io.PrintStream

@RunWith(RobolectricTestRunner::class)
class LoggerTest {
    @After
    fun restore() {
        // The levels are globals that outlive a test, so they are put back after each one.
        INTERNAL_LOG_LEVEL = LogLevel.NONE
        PUBLISHER_LOG_LEVEL = LogLevel.INFO
    }

    private fun Logger.logAll() {
        debug("d")
        info("i")
        warning("w")
        error("e", IllegalStateException())
    }

    @Test
    fun loggersRespectTheirLevels() {
        val logger = internalLogger("tag")
        // The first pass at the current level logs nothing to "tag"; after WARNING only w and e
        // appear.
        logger.logAll()
        INTERNAL_LOG_LEVEL = LogLevel.WARNING
        logger.logAll()
        assertEquals(listOf("w", "e"), ShadowLog.getLogsForTag("tag").map { it.msg })

        val out = ByteArrayOutputStream()
        val console = System.out
        // Captures publisher output by swapping System.out, restored in finally even if logging
        // throws.
        System.setOut(PrintStream(out))
        try {
            val publisher = publisherLogger("pub")
            // At INFO debug is dropped; errors add ", throwable -> " and the throwable's toString.
            publisher.logAll()
            PUBLISHER_LOG_LEVEL = LogLevel.DEBUG
            publisher.debug("d2")
        } finally {
            System.setOut(console)
        }
        assertEquals(
            listOf("pub -> i", "pub -> w", "pub -> e, throwable -> java.lang.IllegalStateException", "pub -> d2"),
            out.toString().lines().filter { it.isNotEmpty() })
    }
}
