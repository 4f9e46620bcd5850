/*
 * A fragment with no body of its own; TAG holds its simple class name.
 */
package linkscreen

import androidx.fragment.app.Fragment

class LinkScreenFragment : Fragment() {
    companion object {
        val TAG: String = LinkScreenFragment::class.java.simpleName
    }
}
