/*
 * Each check throws IndexOutOfBoundsException naming index and size; with size 3, element indices
 * 0 to 2 pass and positions 0 to 3 pass.
 */
package listcommons

internal object ListIndexChecks {
    /** An element index: 0 until [size]. */
    fun checkElementIndex(index: Int, size: Int) {
        if (index < 0 || index >= size) throw IndexOutOfBoundsException("index: $index, size: $size")
    }

    /** A position between elements: 0 up to [size]. */
    fun checkPositionIndex(index: Int, size: Int) {
        if (index < 0 || index > size) throw IndexOutOfBoundsException("index: $index, size: $size")
    }
}
