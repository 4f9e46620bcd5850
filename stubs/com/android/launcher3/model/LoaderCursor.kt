// Stand-in for Launcher3's LoaderCursor (not served): a cursor over the favorites table.
package com.android.launcher3.model

import android.content.Intent
import android.database.Cursor
import android.database.CursorWrapper
import android.util.Log
import com.android.launcher3.LauncherSettings.Favorites
import java.net.URISyntaxException

class LoaderCursor(cursor: Cursor) : CursorWrapper(cursor) {
    /** The intent of the current row, or null when it has none or it does not parse. */
    fun parseIntent(): Intent? {
        val uri = getString(getColumnIndexOrThrow(Favorites.INTENT)) ?: return null
        return try {
            Intent.parseUri(uri, 0)
        } catch (e: URISyntaxException) {
            Log.e("LoaderCursor", "Error parsing Intent", e)
            null
        }
    }
}
