/*
 * A dialog fragment with no body of its own; TAG is its simple class name.
 */
package linkdialog

import androidx.fragment.app.DialogFragment

class LinkDialogFragment : DialogFragment() {
    companion object {
        val TAG: String = LinkDialogFragment::class.java.simpleName
    }
}
