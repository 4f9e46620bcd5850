/*
 * Holds one web item for the home screen.
 */
package app.customitem

/** A web item on the home screen; its launch intent carries [url] as data. */
data class CustomItem(val name: String, val url: String, val icon: CustomItemIcons) {
    /**
     * title and uri are computed on each read, so they always equal name and url.
     */
    val title: String get() = name
    val uri: String get() = url
}

/** The adaptive icon's layers: drawable or colour resource ids. */
data class CustomItemIcons(val background: Int, val foreground: Int)
