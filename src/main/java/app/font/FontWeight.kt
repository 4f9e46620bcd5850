/*
 * Wraps a numeric weight and orders weights by that number, so FontWeight(700) >= boldWeight is
 * true.
 */
package app.font

@JvmInline
value class FontWeight(val value: Int) : Comparable<FontWeight> {
    override fun compareTo(other: FontWeight): Int = value.compareTo(other.value)

    companion object {
        /** Android draws weights from 600 up as bold. */
        val boldWeight = FontWeight(600)
    }
}
