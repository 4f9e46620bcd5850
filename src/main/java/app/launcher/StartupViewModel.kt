package app.launcher

import android.os.SystemClock
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.StartInfoService
import app.analytics2.Analytics
import app.analytics2.withErrorDescription
import app.analytics2.withStartDurationMs
import app.torritor.analytics.ApiClients
import bl.StartupRepository
import com.aldazo.data.analytics.StartInfoResponse
import com.aldazo.data.client.ClientAppData
import com.aldazo.data.client.ClientData
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import okhttp3.FormBody

/*
 * Request the start info, or mark the start as completed after a short wait
 */
class StartupViewModel : ViewModel() {
    private val tag: String = StartupViewModel::class.java.simpleName

    /**
     * NONE skips synchronization, so first access from more than one thread may build more than
     * one client.
     */
    private val apiClientLazy = lazy(LazyThreadSafetyMode.NONE) {
        ApiClients.createStartInfoService()
    }
    private val repositoryLazy = lazy(LazyThreadSafetyMode.NONE) {
        ApiClients.createStartupRepository()
    }

    val apiClient: StartInfoService
        get() = apiClientLazy.value
    val repository: StartupRepository
        get() = repositoryLazy.value

    private val mutableStatus = MutableLiveData<StartInfoResponse?>()
    val status: LiveData<StartInfoResponse?> get() = mutableStatus

    val startedFlag = MutableLiveData(false)

    /**
     * Only logs the message. A failed request neither crashes the app nor reaches callers.
     */
    private class LoggingExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Analytics.logEvent(
                "api_call_exception", withErrorDescription(exception.message ?: "no message")
            )
        }

    }

    private val exceptionHandler: CoroutineExceptionHandler = LoggingExceptionHandler()

    /**
     * Both the response and the timer call this, so the guard keeps observers from being notified
     * twice.
     */
    private fun markCompleted() {
        if (startedFlag.value != true) {
            startedFlag.value = true
        }
    }

    fun sendClientData(
        apps: List<ClientAppData>,
        gaid: String,
        uuid: String,
        idfv: String,
        packageName: String,
        appVersion: String,
        dataType: String,
        acid: String,
    ) {
        val clientData = ClientData(
            apps,
            uuid,
            gaid,
            idfv,
            packageName,
            appVersion,
            dataType,
            acid,
        )

        viewModelScope.launch(exceptionHandler) {
            repository.postClientData(clientData)
        }

    }

    fun sendFormBody(formBody: FormBody) {
        viewModelScope.launch(exceptionHandler) {
            repository.postFormBody(formBody)
        }
    }

    /**
     * Monotonic clock, so wall-clock changes don't skew it. Started at 10000 and completed at
     * 10850 logs "850".
     */
    private fun reportStartDuration(startedAt: Long) {
        Analytics.logEvent(
            "launcher_start_completed_ts",
            withStartDurationMs((SystemClock.elapsedRealtime() - startedAt).toString())
        )
    }

    fun fetchStartInfo(uuid: String, packageName: String, url: String) {
        val requestedAt = SystemClock.elapsedRealtime()

        // Races the timer below. The status is still set if the response arrives after the timer,
        // but the duration is only reported for a real response.
        viewModelScope.launch(exceptionHandler) {
            val response = apiClient.fetchStartInfo(
                url, uuid, packageName
            )

            // A null response sets no status and leaves completion to the timer.
            response?.let {
                Log.d(tag, "real response received:$response")
                mutableStatus.value = response
                markCompleted()
                reportStartDuration(requestedAt)
            }
        }

        viewModelScope.launch {
            Log.d(tag, "started waiting")

            // After 1500 ms the start counts as completed with or without a response. Both
            // coroutines are cancelled when the ViewModel is cleared.
            delay(1500L)
            Log.d(tag, "finished waiting")
            markCompleted()
        }
    }
}
