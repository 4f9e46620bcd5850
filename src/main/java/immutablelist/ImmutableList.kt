/*
 * Gives read-only lists a subList that is a view over the source, not a copy, with its bounds
 * checked when the view is made.
 */
package immutablelist

import listcommons.ListIndexChecks

/**
 * A read-only list whose contents never change.
 */
interface ImmutableList<out E> : List<E> {
    override fun subList(fromIndex: Int, toIndex: Int): ImmutableList<E> = SubList(this, fromIndex, toIndex)
}

/**
 * A view of [source] from [fromIndex] to [toIndex]; [source] never changes, so neither does the view.
 */
private class SubList<out E>(
    private val source: ImmutableList<E>,
    private val fromIndex: Int,
    toIndex: Int,
) : AbstractList<E>(), ImmutableList<E> {
    init {
        ListIndexChecks.checkPositionIndex(toIndex, source.size)
        // With source size 5, subList(2, 4) passes and subList(4, 2) throws
        // IndexOutOfBoundsException.
        ListIndexChecks.checkPositionIndex(fromIndex, toIndex)
    }

    override val size: Int = toIndex - fromIndex

    override fun get(index: Int): E {
        ListIndexChecks.checkElementIndex(index, size)
        return source[fromIndex + index]
    }

    override fun subList(fromIndex: Int, toIndex: Int): ImmutableList<E> {
        ListIndexChecks.checkPositionIndex(toIndex, size)
        // Offsets add up so nested views read the source directly: subList(1, 3) of a view
        // starting at 2 covers source indices 3 until 5.
        return SubList(source, this.fromIndex + fromIndex, this.fromIndex + toIndex)
    }
}
