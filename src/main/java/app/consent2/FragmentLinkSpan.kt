/*
 * Makes a piece of text open the link screen and its dialog when tapped, adding both fragments in
 * one transaction. With no activity attached, the safe calls make the tap do nothing.
 */
package app.consent2

import android.text.style.ClickableSpan
import android.view.View
import consentscreen.ConsentFragment
import linkdialog.LinkDialogFragment
import linkscreen.LinkScreenFragment

class FragmentLinkSpan(private val fragment: ConsentFragment) : ClickableSpan() {
    override fun onClick(view: View) {
        fragment.activity?.supportFragmentManager?.beginTransaction()
            ?.add(LinkScreenFragment(), LinkScreenFragment.TAG)
            ?.add(LinkDialogFragment(), LinkDialogFragment.TAG)
            ?.commit()
    }
}
