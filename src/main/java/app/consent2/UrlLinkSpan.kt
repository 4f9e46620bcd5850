/*
 * Makes a piece of text open the init screen's URL in a view intent when tapped. An empty URL does
 * nothing. If no app can handle the intent, the error is reported as an invalid URL and not
 * thrown.
 */
package app.consent2

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.text.style.ClickableSpan
import android.view.View
import com.inmobi.cmp.model.ChoiceError
import consentscreen.ConsentFragment
import errorreporting.ErrorReporter

class UrlLinkSpan(private val fragment: ConsentFragment) : ClickableSpan() {
    override fun onClick(view: View) {
        try {
            if (fragment.viewModel.initScreen.url.isNotEmpty()) {
                fragment.startActivity(Intent(Intent.ACTION_VIEW).apply {
                    data = Uri.parse(fragment.viewModel.initScreen.url)
                })
            }
        } catch (e: ActivityNotFoundException) {
            ErrorReporter.report(ChoiceError.INVALID_URL)
        }
    }
}
