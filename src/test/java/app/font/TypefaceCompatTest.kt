/*
 * Checks how applyStyle depends on the platform level. Below API 28 it synthesises bold and italic
 * as Typeface style flags, chosen by FontFlags. From API 28 it passes the wanted weight on
 * instead. A request no heavier than the spec, FontFlags.NONE, or a font that is not a Typeface
 * leaves the font as given. SDK_INT is patched inside tests and set back to 35 after each one.
 */
package app.font

import android.graphics.Typeface
import android.os.Build
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class TypefaceCompatTest {
    private val regular = FontSpec(FontWeight(400), FontStyle(0))
    private val bold = FontSpec(FontWeight(700), FontStyle(0))
    private val base = Typeface.DEFAULT

    @After
    fun restoreSdk() = ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 35)

    private fun style(flags: FontFlags, spec: FontSpec, weight: Int, fontStyle: FontStyle = FontStyle.italic) =
        (applyStyle(flags, base, spec, FontWeight(weight), fontStyle) as Typeface).style

    @Test
    fun belowApi28SynthesisesBoldUpwardAndItalicPerFlags() {
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 27)
        // At API 27, going from 400 to 700 under ALL gives bold plus italic; WEIGHT keeps only the
        // bold and STYLE only the italic.
        assertEquals(Typeface.BOLD_ITALIC, style(FontFlags.ALL, regular, 700))
        assertEquals(Typeface.BOLD, style(FontFlags.WEIGHT, regular, 700))
        assertEquals(Typeface.ITALIC, style(FontFlags.STYLE, regular, 700))
        // A lighter request over a bold spec, and any request under NONE, keep the typeface.
        assertSame(base, applyStyle(FontFlags.ALL, base, bold, FontWeight(400), FontStyle(0)))
        assertSame(base, applyStyle(FontFlags.NONE, base, regular, FontWeight(700), FontStyle.italic))
        // A font that is not a Typeface comes back unchanged.
        assertEquals("font", applyStyle(FontFlags.ALL, "font", regular, FontWeight(700), FontStyle.italic))
    }

    @Test
    fun fromApi28PassesTheSynthesisedWeight() {
        // Robolectric's Typeface keeps the weight given to Typeface.create as its style.
        assertEquals(700, style(FontFlags.ALL, regular, 700))
        // Without the WEIGHT flag, the spec's weight of 400 is kept.
        assertEquals(400, style(FontFlags.STYLE, regular, 700))
        assertSame(base, applyStyle(FontFlags.ALL, base, bold, FontWeight(400), FontStyle(0)))
    }
}
