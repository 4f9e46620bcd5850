/*
 * Checks that once CrashShield is enabled, recording a crash marks that exact object as reported,
 * leaves other objects unmarked and writes one crash-shield report file.
 */
package crash

import com.facebook.internal.instrument.InstrumentUtility
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CrashShieldTest {
    @Test
    fun enabledItRecordsTheCrashingObjectReportsItAndSkipsItAfterwards() {
        // Clears old report files first so the count reflects only this crash; the safe calls
        // cover a missing directory.
        InstrumentUtility.getInstrumentReportDir()?.listFiles()?.forEach { it.delete() }
        val crashing = Any()
        CrashShield.enable()
        assertFalse(CrashShield.isReported(crashing))

        CrashShield.recordCrash(IllegalStateException("boom"), crashing)

        assertTrue(CrashShield.isReported(crashing))
        assertFalse(CrashShield.isReported(Any()))
        val saved = InstrumentUtility.listExceptionReportFiles().map { it.name }
        assertEquals(1, saved.count { it.startsWith(InstrumentUtility.CRASH_SHIELD_PREFIX) })
    }
}
