/*
 * Two plain holders: a search result, and the action it may carry, which is identified only by an
 * id string.
 */
package app.torritor.search

/** A search result the all-apps search shows: its type, app and action. */
class SearchTargetCompat(val resultType: Int, val packageName: String?, val searchAction: SearchActionCompat?)

class SearchActionCompat(val id: String)
