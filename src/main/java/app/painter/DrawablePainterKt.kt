package app.painter

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.painter.Painter
import kotlin.LazyThreadSafetyMode

/**
 * Built on first use without synchronization.
 */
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
        // Keyed on the drawable, so a new instance builds a new painter. Other drawables are
        // mutated so that alpha, filter and bounds changes stay off users sharing their constant
        // state.
        when (drawable) {
            null -> EmptyPainter
            is ColorDrawable -> ColorPainter(Color(drawable.color))
            else -> DrawablePainter(drawable.mutate())
        }
    }
