/*
 * Lets Android Drawables, including animated ones, paint inside Compose. rememberDrawablePainter
 * picks one painter per drawable instance: EmptyPainter for null, ColorPainter for a
 * ColorDrawable, and otherwise a DrawablePainter over the mutate() result, so alpha and filter
 * changes stay off shared drawable state. As a RememberObserver, DrawablePainter attaches a
 * callback when remembered. That callback turns invalidations into snapshot state changes and
 * schedules animation frames on the main looper. When the painter is forgotten or abandoned, it
 * stops the drawable and detaches the callback.
 */
package app.painter

import android.graphics.drawable.Animatable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.asAndroidColorFilter
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.LayoutDirection
import kotlin.LazyThreadSafetyMode
import kotlin.math.roundToInt

class DrawablePainter(
    val drawable: Drawable,
) : Painter(), RememberObserver {
    private var size by mutableStateOf(drawable.size)
    /**
     * Its value is irrelevant; incrementing it invalidates any draw pass that read it.
     */
    private var invalidateCount by mutableStateOf(0)

    init {
        // Update the drawable's bounds.
        if (drawable.intrinsicWidth >= 0 && drawable.intrinsicHeight >= 0) {
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        }
    }

    /**
     * Kept in a field because Drawable holds its callback only through a weak reference.
     */
    private val callback by lazy {
        object : Drawable.Callback {
            override fun invalidateDrawable(d: Drawable) {
                invalidateCount++
                size = drawable.size
            }

            override fun scheduleDrawable(
                d: Drawable,
                what: Runnable,
                time: Long,
            ) {
                mainHandler.postAtTime(what, time)
            }

            override fun unscheduleDrawable(
                d: Drawable,
                what: Runnable,
            ) = mainHandler.removeCallbacks(what)
        }
    }

    override fun applyAlpha(alpha: Float): Boolean {
        // Maps Compose alpha 0..1 to 0..255: 0.5 gives 127.5, rounded to 128; values outside the
        // range are clamped.
        drawable.alpha = (alpha * 255).roundToInt().coerceIn(0, 255)
        return true
    }

    override fun applyColorFilter(colorFilter: ColorFilter?): Boolean {
        drawable.colorFilter = colorFilter?.asAndroidColorFilter()
        return true
    }

    override fun applyLayoutDirection(layoutDirection: LayoutDirection): Boolean {
        val direction =
            when (layoutDirection) {
                LayoutDirection.Ltr -> {
                    View.LAYOUT_DIRECTION_LTR
                }
                LayoutDirection.Rtl -> {
                    View.LAYOUT_DIRECTION_RTL
                }
            }
        return drawable.setLayoutDirection(direction)
    }

    override val intrinsicSize get() = size

    override fun DrawScope.onDraw() {
        val canvas = drawContext.canvas
        invalidateCount // Read this inside draw to make it invalidatable.
        // size here is the DrawScope's size, because the extension receiver takes precedence over
        // the private property, so the drawable is stretched to the area being drawn.
        drawable.setBounds(0, 0, size.width.roundToInt(), size.height.roundToInt())
        // The finally block restores canvas state even if the drawable throws while drawing.
        try {
            canvas.save()
            drawable.draw(canvas.nativeCanvas)
        } finally {
            canvas.restore()
        }
    }

    override fun onRemembered() {
        // The callback is set first so that invalidations caused by becoming visible and starting
        // already reach Compose; restart true rewinds animations.
        drawable.callback = callback
        drawable.setVisible(true, true)
        (drawable as? Animatable)?.start()
    }

    override fun onForgotten() = onAbandoned()

    override fun onAbandoned() {
        (drawable as? Animatable)?.stop()
        drawable.setVisible(false, false)
        // Cleared last so that stop can still unschedule pending frames through the callback.
        drawable.callback = null
    }
}

internal val mainHandler by lazy(LazyThreadSafetyMode.NONE) { Handler(Looper.getMainLooper()) }

/** @return A [Size] that matches the intrinsic size of the drawable. */
internal val Drawable.size: Size
    get() =
        if (intrinsicWidth >= 0 && intrinsicHeight >= 0) {
            Size(intrinsicWidth.toFloat(), intrinsicHeight.toFloat())
        } else {
            Size.Unspecified
        }

/**
 * Remember a [Painter] for a [drawable].
 *
 * @param drawable The [Drawable] used to paint.
 */
@Composable
fun rememberDrawablePainter(drawable: Drawable?): Painter =
    remember(drawable) {
        // The painter itself is the remembered value, so Compose calls its RememberObserver
        // methods; a different drawable instance builds a new painter and forgets the old one.
        when (drawable) {
            null -> EmptyPainter
            is ColorDrawable -> ColorPainter(Color(drawable.color))
            else -> DrawablePainter(drawable.mutate())
        }
    }
