/*
 * index is the next element's position: at 0 hasPrevious is false and previousIndex is -1; at
 * size, hasNext is false.
 */
package persistent.vector

/**
 * A list iterator whose cursor [index] moves between 0 and [size].
 */
internal abstract class PersistentListIterator<out E>(
    protected var index: Int,
    protected val size: Int,
) : ListIterator<E> {
    override fun hasNext(): Boolean = index < size

    override fun hasPrevious(): Boolean = index > 0

    override fun nextIndex(): Int = index

    override fun previousIndex(): Int = index - 1
}
