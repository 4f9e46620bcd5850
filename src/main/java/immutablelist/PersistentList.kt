/*
 * Changes return new lists instead of altering this one; builder() gives a mutable copy whose
 * build() makes the next list.
 */
package immutablelist

/**
 * An immutable list whose changes return a new list.
 */
interface PersistentList<out E> : ImmutableList<E> {
    fun addAll(elements: Collection<@UnsafeVariance E>): PersistentList<E>

    fun builder(): Builder<@UnsafeVariance E>

    /**
     * A mutable copy that [build]s a new persistent list.
     */
    interface Builder<E> : MutableList<E> {
        fun build(): PersistentList<E>
    }
}
