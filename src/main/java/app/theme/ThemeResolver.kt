/*
 * A single-method interface, so a lambda can supply the colour choice.
 */
package app.theme

import android.content.Context
import colors.ColorValue
import schemes.ColorScheme

/** Picks the colour at [index] of [scheme] for [context]. */
fun interface ThemeResolver {
    fun resolve(context: Context, scheme: ColorScheme, index: Int): ColorValue
}
