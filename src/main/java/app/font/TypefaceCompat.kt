package app.font

import android.graphics.Typeface
import android.os.Build

/**
 * Returns [typeface] with bold and/or italic synthesized where [flags] allow it and the
 * requested [weight] or [style] is not what [spec] provides. Anything that is not a
 * [Typeface] is returned unchanged.
 */
fun applyStyle(
    flags: FontFlags,
    typeface: Any?,
    spec: FontSpec,
    weight: FontWeight,
    style: FontStyle,
): Any? {
    if (typeface !is Typeface) {
        return typeface
    }
    val synthesizeBold = if (flags.isAllOrWeight() && spec.weight != weight) {
        // Bold is only ever added, never removed: a bold request over a lighter spec synthesizes
        // it, and a lighter request does not.
        weight >= FontWeight.boldWeight && spec.weight < FontWeight.boldWeight
    } else {
        false
    }
    val synthesizeItalic = flags.isAllOrStyle() && style != spec.style
    if (!synthesizeItalic && !synthesizeBold) {
        return typeface
    }
    // Below API 28, Typeface.create takes only a bold/italic style, so exact weight values cannot
    // be passed.
    return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
        val typefaceStyle = synthesis(
            bold = synthesizeBold,
            italic = synthesizeItalic && style == FontStyle.italic,
        )
        Typeface.create(typeface, typefaceStyle)
    } else {
        VariableTypefaceApi.create(
            typeface = typeface,
            weight = if (synthesizeBold) weight.value else spec.weight.value,
            italic = if (synthesizeItalic) {
                // Without synthesized italic, the spec's own italic state is kept.
                style == FontStyle.italic
            } else {
                spec.style == FontStyle.italic
            },
        )
    }
}
