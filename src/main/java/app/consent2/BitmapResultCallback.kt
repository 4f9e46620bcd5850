/*
 * Turns a bitmap result into a plain function call that blocks the caller until the layout job
 * finishes.
 */
package app.consent2

import android.graphics.Bitmap
import consentscreen.ConsentFragment
import kotlinx.coroutines.runBlocking

class BitmapResultCallback(private val fragment: ConsentFragment) : (Bitmap?) -> Unit {
    override fun invoke(bitmap: Bitmap?) {
        runBlocking {
            BitmapLoadJob(bitmap, fragment).run()
        }
    }
}
