/*
 * Exposes a tag for finding the fragment, and a reload that rebuilds its view by detaching and
 * then reattaching it in its parent.
 */
package y

import androidx.fragment.app.Fragment

/** The Google basic consents part of the CCPA dialog. */
class GbcFragment : Fragment() {
    companion object {
        val TAG: String = GbcFragment::class.java.simpleName
    }

    /** Builds the view again. */
    fun reload() {
        parentFragmentManager.beginTransaction().detach(this).attach(this).commit()
    }
}
