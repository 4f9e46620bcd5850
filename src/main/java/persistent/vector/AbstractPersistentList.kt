/*
 * Gives persistent lists shared defaults. Bulk add goes through a mutable builder and returns a
 * new list, membership goes through indexOf, and plain iteration is a list iterator starting at
 * index zero.
 */
package persistent.vector

import immutablelist.ImmutableList
import immutablelist.PersistentList
import kotlin.collections.AbstractList

internal abstract class AbstractPersistentList<out E> : AbstractList<E>(), PersistentList<E> {

    override fun subList(fromIndex: Int, toIndex: Int): ImmutableList<E> {
        // Picks PersistentList's default so that the sublist comes back as an ImmutableList.
        return super<PersistentList>.subList(fromIndex, toIndex)
    }

    override fun addAll(elements: Collection<@UnsafeVariance E>): PersistentList<E> {
        val builder = this.builder()
        builder.addAll(elements)
        return builder.build()
    }

    override fun contains(element: @UnsafeVariance E): Boolean = indexOf(element) != -1

    override fun containsAll(elements: Collection<@UnsafeVariance E>): Boolean =
        elements.all { contains(it) }

    override fun iterator(): Iterator<E> = listIterator()

    override fun listIterator(): ListIterator<E> = listIterator(0)
}
