/*
 * Records crashes against the object that threw them, so that object's later callbacks can be
 * skipped. When the Facebook SDK auto-logs app events, it also passes the throwable to the SDK's
 * exception analyzer and saves it as crash-shield instrument data. recordCrash does nothing until
 * enable is called. The rethrow step posts a Runnable to the main looper only when isEnabled
 * returns true.
 */
package crash

import android.os.Handler
import android.os.Looper
import com.facebook.FacebookSdk
import com.facebook.internal.instrument.ExceptionAnalyzer
import com.facebook.internal.instrument.InstrumentData
import java.util.Collections
import java.util.WeakHashMap

object CrashShield {

    /**
     * Stays false until enable is called, and recordCrash ignores every call until then.
     */
    private var enabled = false
    // Objects that already crashed; their later callbacks are skipped
    private val reportedObjects = Collections.newSetFromMap(WeakHashMap<Any, Boolean>())

    fun enable() {
        enabled = true
    }

    fun isReported(obj: Any): Boolean = reportedObjects.contains(obj)

    fun recordCrash(throwable: Throwable?, obj: Any) {
        if (enabled.not())
            return

        // The set holds weak keys, so recorded objects can still be garbage collected.
        reportedObjects += obj
        if (FacebookSdk.getAutoLogAppEventsEnabled()) {
            ExceptionAnalyzer.execute(throwable)
            InstrumentData.Builder.build(throwable, InstrumentData.Type.CrashShield).save()
        }
        rethrowOnMainThread(throwable)
    }

    fun isEnabled(): Boolean {
        return false
    }

    fun rethrowOnMainThread(throwable: Throwable?) {
        if (isEnabled()) {
            Handler(Looper.getMainLooper()).post(object: Runnable {
                override fun run() {
                    // this is the Runnable itself, so a Runnable whose own crash was recorded
                    // returns at once if it runs again.
                    if (isReported(this))
                        return
                    try {
                        if (isReported(this)) {
                            return
                        }
                        try {
                            throw RuntimeException(throwable)
                        } catch (e: Throwable) {
                            recordCrash(e, this)
                        }
                    } catch (e: Throwable) {
                        recordCrash(e, this)
                    }
                }
            })
        }
    }
}
