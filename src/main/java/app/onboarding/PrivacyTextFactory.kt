/*
 * Builds link text from the privacy terms string: the phrases "terms of service" and "privacy
 * policy" become underlined clickable spans that open their URLs through
 * LauncherHelpers.openWebPageSafely. The spans respond to taps only when the hosting TextView uses
 * a link-handling movement method such as LinkMovementMethod.
 */
package app.onboarding

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.android.launcher3.R
import app.pwa.LauncherHelpers

fun createPrivacyText(context: Context): SpannableString {

    // Retrieve the privacy text from string resources
    val privacyText = context.getString(R.string.privacy_terms_text)
    val spannableString = SpannableString(privacyText)

    // Add clickable spans for the links
    val clickableSpanTerms = object : ClickableSpan() {
        // The URL comes from the factory's context at click time, while the page opens with the
        // tapped widget's context.
        override fun onClick(widget: View) {
            LauncherHelpers.openWebPageSafely(
                widget.context,
                context.getString(R.string.terms_url)
            )
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = true // Underline these links
        }
    }

    val clickableSpanPrivacy = object : ClickableSpan() {
        override fun onClick(widget: View) {
            LauncherHelpers.openWebPageSafely(
                widget.context,
                context.getString(R.string.privacy_policy_url)
            )
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = true // Underline these links
        }
    }

    // Apply clickable spans to the "terms of service" and "privacy policy" parts
    val startTermsOfService = privacyText.indexOf("terms of service")
    val endTermsOfService =
        startTermsOfService + "terms of service".length
    val startPrivacyPolicy = privacyText.indexOf("privacy policy")
    val endPrivacyPolicy =
        startPrivacyPolicy + "privacy policy".length

    // End is exclusive: "terms of service" is 16 characters, so a match at index 10 spans 10 up to
    // 26.
    spannableString.setSpan(
        clickableSpanTerms,
        startTermsOfService,
        endTermsOfService,
        Spannable.SPAN_INCLUSIVE_INCLUSIVE
    )
    spannableString.setSpan(
        clickableSpanPrivacy,
        startPrivacyPolicy,
        endPrivacyPolicy,
        Spannable.SPAN_INCLUSIVE_INCLUSIVE
    )
    return spannableString
}
