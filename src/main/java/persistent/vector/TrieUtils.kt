/*
 * With size 70, rootSize is 64 and the tail holds 6; indexSegment(37, 5) is 1.
 */
package persistent.vector

internal object TrieUtils {
    /** Elements held in the trie: all but the last 1..32, which the tail holds. */
    fun rootSize(size: Int): Int = (size - 1) and 31.inv()

    /** The five index bits that pick the child at [shift]. */
    fun indexSegment(index: Int, shift: Int): Int = (index shr shift) and 31
}
