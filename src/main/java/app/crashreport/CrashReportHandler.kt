package app.crashreport

import android.util.Log
import com.facebook.d0_2
import com.facebook.internal.k0_2
import com.facebook.v_2
import crashdata.CrashReport
import crashdata.CrashReportFilter
import crashdata.ErrorReporter
import kotlin.math.min
import org.json.JSONArray
import org.json.JSONException

class CrashReportHandler(private val defaultHandler: Thread.UncaughtExceptionHandler?): Thread.UncaughtExceptionHandler {

    /**
     * Reporting runs before delegating, so the report is saved while the process is still alive.
     * The previous handler always gets the exception, whether or not it was filtered out.
     */
    override fun uncaughtException(t: Thread, e: Throwable) {
        if (CrashReportFilter.shouldReport(e)) {
            ErrorReporter.report(e)
            CrashReport.CrashReportFactory.build(e, CrashReport.CrashReportType.CrashReport).save()
        }
        defaultHandler?.uncaughtException(t, e)
    }

    companion object {
        var instance: CrashReportHandler? = null
            private set
        private val TAG = CrashReportHandler::class.java.canonicalName

        private fun compareReports(x: CrashReport, y: CrashReport): Int {
            return x.compareTo(y)
        }

        private fun handleUploadResponse(validReports: List<CrashReport>, response: d0_2) {
            try {
                if (response.b() != null) {
                    return
                }

                // A null body counts as failure, so the reports stay on disk for the next upload.
                // A missing "success" key throws JSONException, which also deletes nothing.
                val success = response.d()?.getBoolean("success") ?: false
                if (success) {
                    for (report in validReports) {
                        report.delete()
                    }
                }
            } catch (e: JSONException) {
            }
        }

        /**
         * Synchronized so two callers cannot both see instance as null and install the handler
         * twice.
         */
        @Synchronized
        fun enable() {
            // Stored reports are uploaded on every call, even when the handler is already
            // installed.
            if (v_2.p()) {
                uploadStoredReports()
            }
            if (instance != null) {
                Log.w(TAG, "Already enabled!")
                return
            }
            // The current default handler is captured before it is replaced, so it stays in the
            // chain.
            val defaultHandler = Thread.getDefaultUncaughtExceptionHandler()
            instance = CrashReportHandler(defaultHandler)
            Thread.setDefaultUncaughtExceptionHandler(instance)
        }

        fun uploadStoredReports() {
            if (k0_2.a0()) {
                return
            }

            val reportFiles = CrashReportFilter.listReportFiles()
            val allReports = reportFiles.map { CrashReport.CrashReportFactory.load(it) }
            val validReports = allReports.filter { it.isValid() }
            // The order comes from CrashReport.compareTo, so the first five in that order are the
            // ones sent. For example, eight valid reports send five.
            val prioritizedReports = validReports.sortedWith { x, y -> compareReports(x, y) }
            // At most five reports are sent per upload
            val reportsToSend = JSONArray()
            for (i in 0 until min(prioritizedReports.size, 5)) {
                reportsToSend.put(prioritizedReports[i])
            }
            CrashReportFilter.sendReports("crash_reports", reportsToSend) { response ->
                handleUploadResponse(
                    prioritizedReports,
                    response
                )
            }
        }
    }
}
