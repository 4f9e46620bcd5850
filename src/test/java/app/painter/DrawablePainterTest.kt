/*
 * Checks DrawablePainter over a Drawable that records calls. The intrinsic size comes from the
 * drawable. Drawing is forwarded to the drawable, with the Compose alpha mapped onto 0 to 255.
 * Between onRemembered and onForgotten the painter sets the drawable's callback and makes it
 * visible; after onForgotten both are cleared.
 */
package app.painter

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import androidx.compose.ui.graphics.Canvas as ComposeCanvas

@RunWith(RobolectricTestRunner::class)
class DrawablePainterTest {
    private class Recording : Drawable() {
        var draws = 0
        /**
         * The last alpha set on the drawable; it starts at the opaque value 255.
         */
        var drawAlpha = 255
        override fun draw(canvas: Canvas) { draws++ }
        override fun setAlpha(alpha: Int) { drawAlpha = alpha }
        override fun setColorFilter(colorFilter: ColorFilter?) {}
        @Deprecated("Deprecated in Java")
        override fun getOpacity() = PixelFormat.TRANSLUCENT
        /**
         * A size of 20 by 10 gives the expected intrinsic Size.
         */
        override fun getIntrinsicWidth() = 20
        override fun getIntrinsicHeight() = 10
    }

    @Test
    fun drawsMapsAlphaAndHooksCallbackWhileRemembered() {
        val drawable = Recording()
        val painter = DrawablePainter(drawable)
        assertEquals(Size(20f, 10f), painter.intrinsicSize)

        val canvas = ComposeCanvas(Canvas())
        CanvasDrawScope().draw(Density(1f), LayoutDirection.Ltr, canvas, Size(20f, 10f)) {
            with(painter) { draw(Size(20f, 10f), alpha = 0.5f) }
        }
        assertEquals(1, drawable.draws)
        // An alpha of 0.5 becomes 128 of 255, which is 127.5 rounded up.
        assertEquals(128, drawable.drawAlpha)

        assertNull(drawable.callback)
        painter.onRemembered()
        assertSame(true, drawable.isVisible)
        // The installed callback must accept an invalidation without throwing.
        drawable.callback!!.invalidateDrawable(drawable)
        painter.onForgotten()
        assertNull(drawable.callback)
        assertSame(false, drawable.isVisible)
    }
}
