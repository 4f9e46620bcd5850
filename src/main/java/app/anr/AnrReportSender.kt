package app.anr

import com.facebook.d0_2
import com.facebook.internal.k0_2
import com.facebook.v_2
import crash.CrashShield
import crashreport.CrashReport
import crashreport.CrashReportFilter
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.min
import org.json.JSONArray
import org.json.JSONException

/**
 * Every entry point checks CrashShield first and records any Throwable there instead of passing it
 * to the caller.
 */
object AnrReportSender {
    private val started = AtomicBoolean(false)

    @JvmStatic
    @Synchronized
    fun initialize() {
        if (CrashShield.isReported(AnrReportSender::class.java)) return

        try {
            // Only the first call gets past this. Later calls return even if setup below threw,
            // because the flag stays set.
            if (started.getAndSet(true)) {
                return
            }

            if (v_2.p()) {
                uploadAnrReports()
            }

            AnrSetup.start()
        } catch (t: Throwable) {
            CrashShield.recordCrash(t, AnrReportSender::class.java)
        }
    }

    @JvmStatic
    fun uploadAnrReports() {
        if (CrashShield.isReported(AnrReportSender::class.java)) return
        try {
            if (k0_2.a0()) return

            val reportFiles = CrashReportFilter.listReportFiles()
            val allReports = reportFiles.map { CrashReport.CrashReportFactory.create(it) }

            // Keeps only uploadable reports, ordered by compareReports. A failing comparison
            // yields 0, so that pair counts as equal.
            val reports = allReports.filter { it.isUploadable }
                .sortedWith { o1, o2 -> compareReports(o1, o2) }

            // At most five reports are sent
            val recentReports = JSONArray()
            for (i in 0 until min(reports.size, 5)) {
                recentReports.put(reports[i])
            }

            // The callback gets the whole sorted list, not just the five sent, so a successful
            // response deletes every uploadable report.
            CrashReportFilter.postReports("anr_reports", recentReports) {
                onUploadResponse(reports, it)
            }
        } catch (t: Throwable) {
            CrashShield.recordCrash(t, AnrReportSender::class.java)
        }
    }

    @JvmStatic
    fun compareReports(o1: CrashReport, o2: CrashReport): Int {
        if (CrashShield.isReported(AnrReportSender::class.java)) return 0
        try {
            return o1.compareWith(o2)
        } catch (t: Throwable) {
            CrashShield.recordCrash(t, AnrReportSender::class.java)
            return 0
        }
    }

    @JvmStatic
    fun onUploadResponse(validReports: List<CrashReport>, response: d0_2) {
        if (CrashShield.isReported(AnrReportSender::class.java)) return
        try {
            try {
                // Reports are deleted only when response.b() is null and the JSON body has success
                // true. A JSONException leaves them all in place.
                if (response.b() == null) {
                    val result = response.d()?.getBoolean("success")
                    if (result == true) {
                        for (report in validReports) {
                            report.delete()
                        }
                    }
                }
            } catch (e: JSONException) { }
        } catch (t: Throwable) {
            CrashShield.recordCrash(t, AnrReportSender::class.java)
        }
    }
}
