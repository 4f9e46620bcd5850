/*
 * Reads a persistent vector kept as a trie of 32-slot nodes, with a separate tail array for the
 * last elements. get finds the leaf through arrayFor and then picks the slot. The builder and the
 * iterator receive root, tail and shift.
 */
package persistent.vector

import immutablelist.PersistentList
import kotlin.ranges.coerceAtMost
import listcommons.Assertions
import listcommons.ListIndexChecks

internal class PersistentVector<out T>(
    private val root: Array<Any?>,
    private val tail: Array<Any?>,
    override val size: Int,
    private val shift: Int
) : AbstractPersistentList<T>(), PersistentList<T> {

    init {
        require(size > 32) {
            "Trie-based persistent vector should have at least 33 elements, got $size"
        }

        // Every element past the root's capacity sits in the tail, which holds at most 32.
        Assertions.assertTrue(size - TrieUtils.rootSize(size) <= tail.size.coerceAtMost(32))
    }

    // Walks down the trie, five index bits per level, to the leaf holding the index.
    private fun arrayFor(index: Int): Array<Any?> {
        if (index >= tailOffset()) return tail

        var node: Array<Any?> = root
        for (level in shift downTo 1 step 5) {
            val nextIndex = TrieUtils.indexSegment(index, level)
            @Suppress("UNCHECKED_CAST")
            node = node[nextIndex] as Array<Any?>
        }
        return node
    }

    private fun tailOffset(): Int = TrieUtils.rootSize(size)

    override fun builder(): PersistentVectorBuilder<@UnsafeVariance T> =
        PersistentVectorBuilder(this, root, tail, shift)

    @Suppress("UNCHECKED_CAST")
    override fun get(index: Int): T {
        ListIndexChecks.checkElementIndex(index, size)
        // The low five bits pick the slot in the leaf, so index 70 gives slot 6.
        return arrayFor(index)[index and 0x1f] as T
    }

    override fun listIterator(index: Int): ListIterator<T> {
        ListIndexChecks.checkPositionIndex(index, size)
        // shift / 5 + 1 is the trie height, so shift 5 means a root level plus a leaf level.
        return PersistentVectorIterator(root, tail, index, size, shift / 5 + 1)
    }
}
