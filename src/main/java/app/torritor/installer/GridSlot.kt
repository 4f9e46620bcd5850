/*
 * Holds a screen id and a cell position, which are read back through accessor functions.
 */
package app.torritor.installer

/** A cell of the workspace grid. */
class GridSlot(private val screenId: Int, private val cellX: Int, private val cellY: Int) {
    fun screenId() = screenId
    fun cellX() = cellX
    fun cellY() = cellY
}
