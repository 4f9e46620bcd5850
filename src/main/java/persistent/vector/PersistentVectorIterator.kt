/*
 * Walks a vector by index in either direction, reading each element from the tail or by descending
 * the trie.
 */
package persistent.vector

import java.util.NoSuchElementException

internal class PersistentVectorIterator<out T>(
    private val root: Array<Any?>,
    private val tail: Array<Any?>,
    index: Int,
    size: Int,
    private val trieHeight: Int,
) : PersistentListIterator<T>(index, size) {
    private val rootSize = TrieUtils.rootSize(size)

    override fun next(): T {
        if (!hasNext()) throw NoSuchElementException()
        return elementAt(index++)
    }

    override fun previous(): T {
        if (!hasPrevious()) throw NoSuchElementException()
        index -= 1
        return elementAt(index)
    }

    @Suppress("UNCHECKED_CAST")
    private fun elementAt(i: Int): T {
        if (i >= rootSize) return tail[i - rootSize] as T
        // For trieHeight 2 and i 37 below rootSize, the level-5 step picks child 1, then the leaf
        // slot is 37 and 31, which is 5.
        var node = root
        // Every level above the leaves picks a child by five index bits.
        for (level in (trieHeight - 1) * 5 downTo 1 step 5) {
            node = node[TrieUtils.indexSegment(i, level)] as Array<Any?>
        }
        return node[i and 31] as T
    }
}
