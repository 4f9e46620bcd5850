/*
 * Sends analytics for a click on an all-apps search target, with its action id, result type,
 * package and intent URI.
 */
package app.solnevel

import android.content.Intent
import app.analytics2.Analytics
import app.analytics2.withVerboseMessage
import app.torritor.search.SearchTargetCompat

object SearchTargetLogger {
  fun logSearchTargetClick(searchTargetIntent: Intent, compat: SearchTargetCompat?) {
    // A null compat gives empty strings for the id and package. resultType instead becomes the
    // text "null", because toString is called on a nullable value.
    val map = mutableMapOf(
      "search_target_action_id" to (compat?.searchAction?.id ?: ""),
      "search_target_result_type" to compat?.resultType.toString(),
      "search_target_package_name" to (compat?.packageName ?: ""),
      "search_target_uri" to searchTargetIntent.toUri(0))
    withVerboseMessage(
      searchTargetIntent.toString(),
      map)
    Analytics.logEvent("allapps_search_target_click", map)
  }
}
