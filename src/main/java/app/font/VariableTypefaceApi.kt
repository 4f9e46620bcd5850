/*
 * Keeps the API 28 Typeface.create overload in its own object, so callers can guard the call with
 * a version check.
 */
package app.font

import android.graphics.Typeface
import android.os.Build
import androidx.annotation.RequiresApi

/** Typeface.create with an exact weight, from API 28. */
@RequiresApi(Build.VERSION_CODES.P)
object VariableTypefaceApi {
    /**
     * The weight is passed to the platform unchanged.
     */
    fun create(typeface: Typeface, weight: Int, italic: Boolean): Typeface =
        Typeface.create(typeface, weight, italic)
}
