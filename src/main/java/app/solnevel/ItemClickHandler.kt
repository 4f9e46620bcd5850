/*
 * Handles a launcher item click. It logs an app_click event, then offers the click to a chain of
 * handlers and stops at the first one that claims it. A true result means the click was consumed;
 * false lets the caller go ahead with its normal launch.
 */
package app.solnevel

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.View
import android.widget.Toast
import app.ads2.handleAdsForItem
import app.analytics2.Analytics
import app.customitem.CustomItemException
import app.customitem.CustomItems
import app.pwa.LauncherHelpers
import com.android.launcher3.Launcher
import com.android.launcher3.R
import com.android.launcher3.model.data.ItemInfo

object ItemClickHandler {
	/**
	 * Handle play store intent.
	 *
	 * @return `true` when intent handled.
	 */
	fun handlePlayStoreIntent(activity: Activity, intent: Intent): Boolean {
		if (intent.component != playStoreComponent) return false
		// If the helper returns true, nothing is rerouted and the caller launches the original
		// intent.
		if (LauncherHelpers.markPlayStoreIntentHandled(activity)) return false

		val playStoreIntent = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/"))
			.setComponent(playStoreComponent)
		try {
			activity.startActivity(playStoreIntent)
			return true
		} catch (e: ActivityNotFoundException) {
			// A missing activity is only logged, so the method falls through to false.
			Log.e("playStoreHandling", e.message, e)
		}
		return false
	}

	fun handleItemClick(launcher: Launcher, view: View, item: ItemInfo, intent: Intent): Boolean {
		// This is logged before any handler runs, so a click is counted even if a handler throws.
		// A missing targetComponent yields empty strings.
		Analytics.logEvent("app_click", mutableMapOf(
		  "pixel_event_version" to "2",
		  "screen_id" to item.screenId.toString(),
		  "cell_x" to item.cellX.toString(),
		  "cell_y" to item.cellY.toString(),
		  "launched_app" to item.title.toString(),
		  "launched_package_name" to (item.targetComponent?.packageName ?: ""),
		  "launched_class_name" to (item.targetComponent?.className ?: ""),
		))

		try {
			// The || chain short-circuits, so once a handler returns true the later handlers never
			// see that click.
			if (
				CustomItems.handleOnboardClick(launcher, item) ||
				CustomItems.handleCustomItemClick(launcher, item) ||
				CustomItems.isBrowserLaunchBlocked(launcher, item) ||
				handlePlayStoreIntent(launcher, intent) ||
				handleAdsForItem(launcher, view, item, intent)
			) {
				return true
			}
		} catch (cie: CustomItemException) {
			// A CustomItemException counts as handled: the user sees a toast and the normal launch
			// is suppressed.
			Log.e("ItemClickHandlerPatches", "custom item error in handler", cie)
			Toast.makeText(launcher, launcher.getString(R.string.abandoned_promises_title),
				Toast.LENGTH_SHORT).show()
			Analytics.logException(cie)
			return true
		} catch(t: Throwable) {
			// Any other failure is logged and reported, then falls through to false, so the
			// default launch still happens.
			Log.e("ItemClickHandlerPatches", "general item error in handler", t)
			Analytics.logException(t)
		}

		return false
	}

	val playStoreComponent =
		ComponentName("com.android.vending","com.android.vending.AssetBrowserActivity")
}
