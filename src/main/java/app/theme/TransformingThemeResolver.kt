/*
 * Decorates a ThemeResolver: each resolve call first applies transform to the wrapped resolver and
 * context, then delegates the color lookup to the result.
 */
package app.theme

import android.content.Context
import colors.ColorValue
import schemes.ColorScheme

class TransformingThemeResolver(
    val wrapped: ThemeResolver,
    val transform: (ThemeResolver, Context) -> ThemeResolver,
) : ThemeResolver {

    override fun resolve(context: Context, scheme: ColorScheme, index: Int): ColorValue {
        return transform(wrapped, context).resolve(context, scheme, index)
    }
}
