package app.solnevel

import android.content.Intent
import android.content.pm.ResolveInfo
import android.util.Log

object DefaultAppResolver {
	val categoryToPackage = mapOf(
		Intent.CATEGORY_APP_MESSAGING to "com.google.android.apps.messaging",
		Intent.CATEGORY_APP_BROWSER to "com.android.chrome"
	)

	/**
	 * Returns null, leaving the choice to the caller, unless there is exactly one category, it
	 * maps to a package, and exactly one entry in appList has that package.
	 */
	fun findDefaultResolveInfo(appList: List<ResolveInfo>, metaIntent: Intent): ResolveInfo? {
		// Only one category is allowed
		val category = metaIntent.categories?.singleOrNull() ?: return null

		val pkg = categoryToPackage[category] ?: return null

		// Ensure this package is in list and it is not ambiguous
		val defaultApp = appList.singleOrNull { appInfo ->
			appInfo.activityInfo.packageName == pkg
		} ?: return null

		Log.w("DefaultLayoutParser", "Category $category - use $defaultApp")
		return defaultApp
	}
}
