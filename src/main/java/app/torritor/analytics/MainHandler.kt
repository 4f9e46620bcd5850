/*
 * Holds one handler bound to the main looper and an adapter that turns a lambda into a LiveData
 * Observer.
 */
package app.torritor.analytics

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Observer

object MainHandler {
    val mainHandler: Handler = Handler(Looper.getMainLooper())

    /**
     * Equality follows the wrapped function, so two adapters around the same lambda count as the
     * same observer.
     */
    class CallbackAdapter(private val function: (Any?) -> Unit) : Observer<Any?> {
        override fun onChanged(t: Any?) = function(t)

        override fun equals(other: Any?): Boolean =
            other is CallbackAdapter && function == other.function

        override fun hashCode(): Int = function.hashCode()
    }
}
