/*
 * Uploads stored ANR reports and starts ANR detection, at most once per process through the
 * started flag. Every entry point first asks CrashShield whether this class is already reported
 * and, if so, returns without work; any throwable is recorded with CrashShield instead of
 * propagating. uploadAnrReports loads report files, keeps the valid ones, sorts them with
 * compareReports and sends up to five. The send callback passes exactly the sent reports to
 * onUploadResponse for clearing.
 */
package app.anr

import com.facebook.FacebookSdk
import com.facebook.GraphResponse
import com.facebook.internal.Utility
import crash.CrashShield
import com.facebook.internal.instrument.InstrumentData
import com.facebook.internal.instrument.InstrumentUtility
import com.facebook.internal.instrument.anrreport.ANRDetector
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.min
import org.json.JSONArray
import org.json.JSONException

object AnrReportSender {
    private val started = AtomicBoolean(false)

    @JvmStatic
    @Synchronized
    fun initialize() {
        if (CrashShield.isReported(AnrReportSender::class.java)) return

        try {
            // getAndSet marks the start before any work, so a second call is a no-op even if the
            // first failed later in the block.
            if (started.getAndSet(true)) {
                return
            }

            // Uploading is skipped when automatic app-event logging is off, but detection starts
            // regardless.
            if (FacebookSdk.getAutoLogAppEventsEnabled()) {
                uploadAnrReports()
            }

            ANRDetector.start()
        } catch (t: Throwable) {
            CrashShield.recordCrash(t, AnrReportSender::class.java)
        }
    }

    @JvmStatic
    fun uploadAnrReports() {
        if (CrashShield.isReported(AnrReportSender::class.java)) return
        try {
            // Nothing is loaded or sent while data processing is restricted.
            if (Utility.isDataProcessingRestricted) return

            val reportFiles = InstrumentUtility.listAnrReportFiles()
            val allReports = reportFiles.map { InstrumentData.Builder.load(it) }

            val reports = allReports.filter { it.isValid }
                .sortedWith { o1, o2 -> compareReports(o1, o2) }

            // At most five reports are sent
            val recentReports = JSONArray()
            for (i in 0 until min(reports.size, 5)) {
                recentReports.put(reports[i])
            }

            InstrumentUtility.sendReports("anr_reports", recentReports) {
                // take(length) matches the sent prefix: with eight valid reports, five go out and
                // only those five can be cleared.
                onUploadResponse(reports.take(recentReports.length()), it)
            }
        } catch (t: Throwable) {
            CrashShield.recordCrash(t, AnrReportSender::class.java)
        }
    }

    @JvmStatic
    fun compareReports(o1: InstrumentData, o2: InstrumentData): Int {
        if (CrashShield.isReported(AnrReportSender::class.java)) return 0
        try {
            // A comparison that throws counts the two reports as equal (0).
            return o1.compareTo(o2)
        } catch (t: Throwable) {
            CrashShield.recordCrash(t, AnrReportSender::class.java)
            return 0
        }
    }

    @JvmStatic
    fun onUploadResponse(validReports: List<InstrumentData>, response: GraphResponse) {
        if (CrashShield.isReported(AnrReportSender::class.java)) return
        try {
            try {
                // Reports are deleted only when response.error is null and the JSON body has success
                // true. A JSONException leaves them all in place.
                if (response.error == null) {
                    val result = response.jsonObject?.getBoolean("success")
                    if (result == true) {
                        for (report in validReports) {
                            report.clear()
                        }
                    }
                }
            } catch (e: JSONException) { }
        } catch (t: Throwable) {
            CrashShield.recordCrash(t, AnrReportSender::class.java)
        }
    }
}
