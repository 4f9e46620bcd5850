/*
 * Forwards an error to ChoiceCmp's callback; with no callback set, it is dropped.
 */
package errorreporting

import com.inmobi.cmp.ChoiceCmp
import com.inmobi.cmp.model.ChoiceError

/** Hands CMP errors to the app's callback. */
object ErrorReporter {
    fun report(error: ChoiceError) {
        ChoiceCmp.callback?.onCmpError(error)
    }
}
