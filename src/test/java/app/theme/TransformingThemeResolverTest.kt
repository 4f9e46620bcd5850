/*
 * Checks that TransformingThemeResolver asks its transform for a fresh resolver on every resolve
 * call, passing the wrapped token and the caller's context, and returns whatever that resolver
 * gives.
 */
package app.theme

import android.content.Context
import colors.ColorValue
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import schemes.ColorScheme

@RunWith(RobolectricTestRunner::class)
class TransformingThemeResolverTest {
    private data class Argb(val value: Int) : ColorValue

    @Test
    fun resolvesThroughTransformEachTime() {
        val context: Context = RuntimeEnvironment.getApplication()
        val scheme = object : ColorScheme {}
        // The base resolver returns the index itself as the color, so the transform's +100 is
        // plain in the result.
        val token = ThemeResolver { _, _, index -> Argb(index) }
        var calls = 0
        val resolver = TransformingThemeResolver(token) { wrapped, ctx ->
            calls++
            assertSame(token, wrapped)
            assertSame(context, ctx)
            ThemeResolver { c, s, index -> Argb((wrapped.resolve(c, s, index) as Argb).value + 100) }
        }

        // Index 3 gives 3 from the base, and the transform adds 100, giving 103.
        assertEquals(Argb(103), resolver.resolve(context, scheme, 3))
        assertEquals(Argb(105), resolver.resolve(context, scheme, 5))
        // Two resolves led to two transform calls, so nothing is cached between calls.
        assertEquals(2, calls)
    }
}
