/*
 * Puts a loaded bitmap into the consent fragment's image view and then re-anchors the button's
 * bottom constraint. The constraint set is cloned from the current layout, so only the button's
 * bottom edge changes.
 */
package app.consent2

import android.graphics.Bitmap
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import consentscreen.ConsentFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BitmapLoadJob(val bitmap: Bitmap?, val fragment: ConsentFragment) {
    /**
     * Main.immediate runs at once when already on the main thread, so the views are touched only
     * there.
     */
    suspend fun run() = withContext(Dispatchers.Main.immediate) {
        // A null bitmap leaves the image view as it was, so the button may stay anchored to the
        // text.
        bitmap?.let {
            fragment.imageView?.setImageBitmap(it)
            fragment.imageView?.visibility = View.VISIBLE
        }
        fragment.run {
            // The button's bottom follows the image while it is shown, otherwise the text.
            val constraintSet = ConstraintSet()
            constraintSet.clone(constraintLayout)
            if (imageView?.visibility != View.VISIBLE) {
                textView?.let { text ->
                    button?.let { btn ->
                        constraintSet.connect(btn.id, ConstraintSet.BOTTOM, text.id, ConstraintSet.BOTTOM)
                    }
                    constraintSet.applyTo(constraintLayout)
                }
            } else {
                imageView?.let { image ->
                    button?.let { btn ->
                        constraintSet.connect(btn.id, ConstraintSet.BOTTOM, image.id, ConstraintSet.BOTTOM)
                    }
                    constraintSet.applyTo(constraintLayout)
                }
            }
        }

    }
}
