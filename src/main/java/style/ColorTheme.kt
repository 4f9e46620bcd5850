/*
 * Colours are Long so an unsigned ARGB value such as 0xFFFFFFFF, opaque white, fits; as an Int it
 * would overflow.
 */
package style

import android.graphics.Typeface

/** The consent screens' colours (ARGB); null keeps the default. */
class ColorTheme(
    val backgroundColor: Long? = null,
    val strokeColor: Long? = null,
    val textColor: Long? = null,
    val linkColor: Long? = null,
    val buttonBackgroundColor: Long? = null,
    val buttonTextColor: Long? = null,
    val toolbarBackgroundColor: Long? = null,
    val toolbarTextColor: Long? = null,
    val searchBarBackgroundColor: Long? = null,
    val searchBarTextColor: Long? = null,
)

/**
 * Title and body typefaces; null keeps the default, as for colours.
 */
class TypefaceSet(val titleTypeface: Typeface? = null, val textTypeface: Typeface? = null)
