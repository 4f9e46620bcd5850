/*
 * Walks a flat array in both directions using the cursor held by the base iterator. next reads and
 * then advances, while previous steps back first, so alternating the two returns the same element.
 */
package persistent.vector

import java.util.NoSuchElementException

internal class ArrayBufferIterator<out T>(
    private val buffer: Array<Any?>,
    index: Int,
    size: Int
) : PersistentListIterator<T>(index, size) {
    @Suppress("UNCHECKED_CAST")
    override fun next(): T {
        if (!hasNext()) {
            throw NoSuchElementException()
        }
        return buffer[index++] as T
    }

    @Suppress("UNCHECKED_CAST")
    override fun previous(): T {
        if (!hasPrevious()) {
            throw NoSuchElementException()
        }
        index = index - 1
        return buffer[index] as T
    }
}
