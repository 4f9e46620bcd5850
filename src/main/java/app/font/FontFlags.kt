/*
 * Int codes 0 to 3 mean none, all, weight and style; ALL passes both checks, and any other code,
 * such as FontFlags(5), fails both and prints as Invalid.
 */
package app.font

/**
 * Which parts of a font, weight and/or style, may be synthesized.
 */
@JvmInline
value class FontFlags(val value: Int) {

    fun isAllOrStyle(): Boolean = this == ALL || this == STYLE

    fun isAllOrWeight(): Boolean = this == ALL || this == WEIGHT

    override fun toString(): String = when (this) {
        NONE -> "None"
        ALL -> "All"
        WEIGHT -> "Weight"
        STYLE -> "Style"
        else -> "Invalid"
    }

    companion object {
        val NONE = FontFlags(0)
        val ALL = FontFlags(1)
        val WEIGHT = FontFlags(2)
        val STYLE = FontFlags(3)
    }
}
