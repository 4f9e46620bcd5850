/*
 * Resolves a resource id to a drawable through the given context, styled by its theme.
 */
package drawables

import android.content.Context
import android.graphics.drawable.Drawable

object IconResolver {
    /** The drawable, or for a colour resource a colour drawable. */
    fun getDrawable(context: Context, resId: Int): Drawable? = context.getDrawable(resId)
}
