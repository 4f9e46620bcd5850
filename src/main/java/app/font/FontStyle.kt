/*
 * Wraps an Int style code with no boxing where it is used as FontStyle; italic has the value 1.
 */
package app.font

@JvmInline
value class FontStyle(val value: Int) {
    companion object {
        val italic = FontStyle(1)
    }
}
