/*
 * Turns any drawable into an AdaptiveIconDrawable so the launcher can mask all icons alike. The
 * inset by getExtraInsetFraction keeps a plain icon's content inside the area that the mask leaves
 * visible.
 */
package app.torritor.icons

import android.graphics.Color
import android.graphics.drawable.AdaptiveIconDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.InsetDrawable

object IconWrapper {
    /** An adaptive icon as it is; any other icon inset on a white adaptive background. */
    fun wrapNonNull(drawable: Drawable): Drawable =
        drawable as? AdaptiveIconDrawable
            ?: AdaptiveIconDrawable(ColorDrawable(Color.WHITE), InsetDrawable(drawable, AdaptiveIconDrawable.getExtraInsetFraction()))
}
