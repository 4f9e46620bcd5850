/*
 * Builds a persistent vector directly from root, tail, size and shift 5, meaning 32-way nodes. It
 * checks indexed reads across the leaf and tail boundary, forward and backward iteration, and
 * growth through addAll.
 */
package persistent.vector

import org.junit.Assert.assertEquals
import org.junit.Test

class PersistentVectorTest {
    // 40 elements: one full leaf under the root, eight in the tail.
    private val vector = PersistentVector<Int>(
        arrayOf<Any?>(Array<Any?>(32) { it }), Array<Any?>(8) { 32 + it }, 40, 5)

    @Test
    fun readsIteratesAndAddsAll() {
        // Index 31 is the last slot of the leaf and 32 the first slot of the tail.
        assertEquals(listOf(0, 31, 32, 39), listOf(0, 31, 32, 39).map { vector[it] })
        assertEquals((0 until 40).toList(), vector.toList())
        val back = vector.listIterator(40)
        // listIterator(40) starts past the last element, so previous() walks 39 down to 0.
        assertEquals((39 downTo 0).toList(), generateSequence { if (back.hasPrevious()) back.previous() else null }.toList())

        // 1140 elements need a root two levels above the leaves.
        val bigger = vector.addAll((40 until 1140).toList())
        assertEquals((0 until 1140).toList(), bigger.toList())
        // One root level holds 32 leaves of 32 plus a 32-slot tail, 1056 elements, so index 1057
        // is only reachable in the deeper tree.
        assertEquals(1057, bigger[1057])
        // addAll returns a new vector; the original still has 40 elements.
        assertEquals(40, vector.size)
        assertEquals(listOf(30, 31, 32, 33), bigger.subList(30, 34))
    }
}
