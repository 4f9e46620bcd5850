/*
 * Process-wide holder of two nullable ad settings; instance returns the object itself.
 */
package app.ads2

/** Ad settings from start info; null until the first response. */
object AdSettings {
    val instance get() = this
    var randomFactor: Double? = null
    var categoryMode: Int? = null
}
