package webapps

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri

object BrowserChecker {
    /** True when the device has a browser to open web links. */
    fun isBrowser(activity: Activity): Boolean {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("http://")).addCategory(Intent.CATEGORY_BROWSABLE)
        return activity.packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null
    }
}
