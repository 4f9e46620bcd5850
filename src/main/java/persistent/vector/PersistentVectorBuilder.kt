/*
 * Edits act on a flat ArrayList copy of the vector; build() then packs it into 32-wide leaves
 * under a single root, with the last 1 to 32 elements in the tail.
 */
package persistent.vector

import immutablelist.PersistentList

/**
 * A mutable copy of [vector]; [build] lays its elements out in a new trie and tail.
 */
internal class PersistentVectorBuilder<E>(
    vector: PersistentList<E>,
    root: Array<Any?>,
    tail: Array<Any?>,
    shift: Int,
) : AbstractMutableList<E>(), PersistentList.Builder<E> {
    private val elements = ArrayList<E>(vector)

    override val size: Int get() = elements.size

    override fun get(index: Int): E = elements[index]

    override fun set(index: Int, element: E): E = elements.set(index, element)

    override fun add(index: Int, element: E) = elements.add(index, element)

    override fun removeAt(index: Int): E = elements.removeAt(index)

    override fun build(): PersistentList<E> {
        // For size 70, rootSize is 64: two leaves of 32, one grouping pass gives a root holding
        // both with shift 5, and 6 elements go to the tail.
        val rootSize = TrieUtils.rootSize(size)
        var nodes = elements.subList(0, rootSize).chunked(32) { it.toTypedArray<Any?>() }
        var rootShift = 0
        // Each pass groups 32 nodes under one parent, until a single root is left.
        do {
            nodes = nodes.chunked(32) { it.toTypedArray<Any?>() }
            rootShift += 5
        } while (nodes.size > 1)
        return PersistentVector(nodes[0], elements.subList(rootSize, size).toTypedArray<Any?>(), size, rootShift)
    }
}
