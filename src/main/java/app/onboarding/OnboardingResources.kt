/*
 * Themes an onboarding view tree by choosing one of five parallel resource sets from the first two
 * characters of a constant, then applying them to whichever known child views exist. The
 * two-letter prefix is looked up in themeCodes, and that index selects from the title, background,
 * button and checkbox lists, so all of them must keep the same order and length. Every lookup by
 * id tolerates a missing view, so layouts holding only some of these views can share the function.
 * Two prefixes add tweaks: a text color on primary buttons and a wider location image.
 */
package app.onboarding

import android.content.Context
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.android.launcher3.R

/**
 * Only its first two characters are read; the current value gives "yo", which is index 0, the
 * first entry of each list below.
 */
private const val SIGNING_CONFIGURATION_NAME = "yoexample"

private val themeCodes = listOf(
    "yo", "su", "sh", "hy", "ba"
)

private val titleResIds = listOf(
    R.string.onboarding_title_pink,
    R.string.onboarding_title_blue,
    R.string.onboarding_title_cyan,
    R.string.onboarding_title_purple,
    R.string.onboarding_title_violet
)

private val backgroundResIds = listOf(
    R.drawable.background_onboarding_pink,
    R.drawable.background_onboarding_blue,
    R.drawable.background_onboarding_cyan,
    R.drawable.background_onboarding_purple,
    R.drawable.background_onboarding_violet
)

/**
 * first is the drawable for primary buttons, second the one for button_dismiss and button.
 */
private val buttonResPairs = listOf(
    R.drawable.button_positive_pink to R.drawable.button_negative_pink,
    R.drawable.button_positive_blue to R.drawable.button_negative_blue,
    R.drawable.button_positive_cyan to R.drawable.button_negative_cyan,
    R.drawable.button_positive_purple to R.drawable.button_negative_purple,
    R.drawable.button_positive_violet to R.drawable.button_negative_violet
)

private val checkboxResIds = listOf(
    R.drawable.collection_checkbox_pink,
    R.drawable.collection_checkbox_blue,
    R.drawable.collection_checkbox_cyan,
    R.drawable.collection_checkbox_purple,
    R.drawable.collection_checkbox_violet
)

/**
 * Truncates rather than rounds: 520 dp at density 2.625 is exactly 1365 px, but 3 dp at density
 * 1.5 is 4.5 and becomes 4.
 */
private fun dpToPx(context: Context, dp: Int): Int {
    val density = context.resources.displayMetrics.density
    return (dp * density).toInt()
}

/**
 * The root view gets the theme background; children are found by id under it, so any child absent
 * from this layout is skipped without error.
 */
fun applyOnboardingResources(view: View) {
    val context = view.context
    val selectedCode = SIGNING_CONFIGURATION_NAME.take(2)
    val index = themeCodes.indexOf(selectedCode)

    // Failing here keeps the -1 from indexOf out of the list lookups below, where it would throw
    // IndexOutOfBoundsException.
    if (index == -1) {
        throw RuntimeException("Unexpected SIGNING_CONFIGURATION_NAME")
    }

    Log.d("OnboardResources", "Chose resources $index - $selectedCode")

    // Get the correct resources based on SIGNING_CONFIGURATION_NAME
    val titleResId = titleResIds[index]
    val backgroundResId = backgroundResIds[index]
    val buttonDrawableResId = buttonResPairs[index]
    val checkboxDrawableResId = checkboxResIds[index]

    // Apply the background and button drawables
    val derivedAppName = context.getString(R.string.derived_app_name)
    val onboardingSetAsDefaultText = context.getString(R.string.onboarding_set_default_text, derivedAppName)
    val titleText = context.getString(titleResId, derivedAppName)
    view.setBackgroundResource(backgroundResId)
    view.findViewById<TextView?>(R.id.onboard_title_text)?.run {
        text = titleText
    }
    view.findViewById<TextView?>(R.id.title)?.text =
        onboardingSetAsDefaultText

    // Apply button drawables for various IDs
    view.findViewById<View?>(R.id.get_started_button)?.setBackgroundResource(buttonDrawableResId.first)
    view.findViewById<View?>(R.id.get_started_button)?.setBackgroundResource(buttonDrawableResId.first)
    // Only the "ba" theme changes text color, and only when the view really is a Button; the as?
    // cast passes over other view types.
    if (selectedCode == "ba") {
        (view.findViewById<View?>(R.id.get_started_button) as? Button)?.setTextColor(
            ContextCompat.getColor(context, R.color.purple_500)
        )
    }

    view.findViewById<View?>(R.id.button_approve)?.setBackgroundResource(buttonDrawableResId.first)
    view.findViewById<View?>(R.id.button_approve)?.setBackgroundResource(buttonDrawableResId.first)
    if (selectedCode == "ba") {
        (view.findViewById<View?>(R.id.button_approve) as? Button)?.setTextColor(
            ContextCompat.getColor(context, R.color.purple_500)
        )
    }
    view.findViewById<View?>(R.id.button_dismiss)?.setBackgroundResource(buttonDrawableResId.second)
    view.findViewById<View?>(R.id.continue_button)?.setBackgroundResource(buttonDrawableResId.first)
    view.findViewById<View?>(R.id.continue_button)?.setBackgroundResource(buttonDrawableResId.first)
    if (selectedCode == "ba") {
        (view.findViewById<View?>(R.id.continue_button) as? Button)?.setTextColor(
            ContextCompat.getColor(context, R.color.purple_500)
        )
    }
    view.findViewById<View?>(R.id.button)?.setBackgroundResource(buttonDrawableResId.second)


    // Apply checkbox drawables based on the index
    view.findViewById<View>(R.id.location_info_image_view)
        ?.setBackgroundResource(checkboxDrawableResId)
    // Only "hy" resizes the image: its width becomes 520 dp in pixels, for example 1040 px at
    // density 2.0, and its height is left unchanged.
    if (selectedCode == "hy") {
        val imageView = view.findViewById<View>(R.id.location_info_image_view) as? ImageView
        imageView?.let { image ->
            val layoutParams = image.layoutParams as? ViewGroup.MarginLayoutParams
            layoutParams?.let {
                // Set the new width for the ImageView
                layoutParams.width = dpToPx(view.context, 520)  // pass context to dpToPx
                image.layoutParams = layoutParams  // Apply updated layoutParams to the view
            }
        }
    }
}
