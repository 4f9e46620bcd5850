/*
 * Maps the two flags onto one of the four Typeface style constants.
 */
package app.font

import android.graphics.Typeface

/** The [Typeface] style constant for [bold] and [italic]. */
fun synthesis(bold: Boolean, italic: Boolean): Int = when {
    // This branch is tested first because both single-flag branches would also match when both
    // flags are set.
    bold && italic -> Typeface.BOLD_ITALIC
    bold -> Typeface.BOLD
    italic -> Typeface.ITALIC
    else -> Typeface.NORMAL
}
