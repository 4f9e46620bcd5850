/*
 * Asks the package manager whether the calling app can handle plain web links itself.
 */
package webapps

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri

object BrowserChecker {
    /** True when the activity's own app is a browser: it opens web links itself. */
    fun isBrowser(activity: Activity): Boolean {
        // Pinning the intent to the app's own package means only its own browsable activities can
        // resolve, and MATCH_DEFAULT_ONLY also requires the default category.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("http://")).addCategory(Intent.CATEGORY_BROWSABLE)
            .setPackage(activity.packageName)
        return activity.packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null
    }
}
