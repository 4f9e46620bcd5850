/*
 * Installs a process-wide uncaught-exception handler that saves SDK-related crashes as local
 * reports, and uploads those stored reports. enable() first uploads stored reports when automatic
 * app event logging is on, then installs the handler once, keeping the previous default handler so
 * it can forward to it. uploadStoredReports loads every saved report file, keeps the valid ones,
 * sorts them and sends at most five. When the response reports success, it clears the reports that
 * were sent.
 */
package app.crashreport

import android.util.Log
import com.facebook.FacebookSdk
import com.facebook.GraphResponse
import com.facebook.internal.Utility
import com.facebook.internal.instrument.ExceptionAnalyzer
import com.facebook.internal.instrument.InstrumentData
import com.facebook.internal.instrument.InstrumentUtility
import kotlin.math.min
import org.json.JSONArray
import org.json.JSONException

class CrashReportHandler(private val defaultHandler: Thread.UncaughtExceptionHandler?): Thread.UncaughtExceptionHandler {

    /**
     * Only exceptions that InstrumentUtility marks as SDK-related are analyzed and saved. Every
     * exception, related or not, is still passed to the previous handler when there was one.
     */
    override fun uncaughtException(t: Thread, e: Throwable) {
        if (InstrumentUtility.isSDKRelatedException(e)) {
            ExceptionAnalyzer.execute(e)
            InstrumentData.Builder.build(e, InstrumentData.Type.CrashReport).save()
        }
        defaultHandler?.uncaughtException(t, e)
    }

    companion object {
        var instance: CrashReportHandler? = null
            private set
        private val TAG = CrashReportHandler::class.java.canonicalName

        private fun compareReports(x: InstrumentData, y: InstrumentData): Int {
            return x.compareTo(y)
        }

        /**
         * Reports are cleared only when there is no error and the JSON body has "success" true. A
         * missing body, a false flag or a JSONException leaves them on disk, so a later upload
         * loads them again.
         */
        private fun handleUploadResponse(validReports: List<InstrumentData>, response: GraphResponse) {
            try {
                if (response.error != null) {
                    return
                }

                val success = response.jsonObject?.getBoolean("success") ?: false
                if (success) {
                    for (report in validReports) {
                        report.clear()
                    }
                }
            } catch (e: JSONException) {
            }
        }

        /**
         * Synchronized so that two concurrent calls cannot both see a null instance and install
         * two chained handlers. The upload at the top runs on every call, even when the handler is
         * already installed.
         */
        @Synchronized
        fun enable() {
            if (FacebookSdk.getAutoLogAppEventsEnabled()) {
                uploadStoredReports()
            }
            if (instance != null) {
                Log.w(TAG, "Already enabled!")
                return
            }
            // This must be read before the handler is replaced, or the new handler would have
            // nothing to forward to.
            val defaultHandler = Thread.getDefaultUncaughtExceptionHandler()
            instance = CrashReportHandler(defaultHandler)
            Thread.setDefaultUncaughtExceptionHandler(instance)
        }

        fun uploadStoredReports() {
            if (Utility.isDataProcessingRestricted) {
                return
            }

            val reportFiles = InstrumentUtility.listExceptionReportFiles()
            val allReports = reportFiles.map { InstrumentData.Builder.load(it) }
            val validReports = allReports.filter { it.isValid }
            // The order comes from InstrumentData.compareTo, so the first five in that order are the
            // ones sent. For example, eight valid reports send five.
            val prioritizedReports = validReports.sortedWith { x, y -> compareReports(x, y) }
            // At most five reports are sent per upload
            val reportsToSend = JSONArray()
            for (i in 0 until min(prioritizedReports.size, 5)) {
                reportsToSend.put(prioritizedReports[i])
            }
            // take(reportsToSend.length()) matches the callback to exactly the reports put in the
            // array. With eight valid reports, that is the first five of the sorted list.
            InstrumentUtility.sendReports("crash_reports", reportsToSend) { response ->
                handleUploadResponse(
                    prioritizedReports.take(reportsToSend.length()),
                    response
                )
            }
        }
    }
}
