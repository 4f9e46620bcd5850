/*
 * Keyed optional values kept in a shared map; EmptyExtras answers null for every key, whatever the
 * map holds.
 */
package app.extras

abstract class Extras {

    val map: MutableMap<Key, Any?> = mutableMapOf()

    public object EmptyExtras : Extras() {
        override fun get(key: Key): Any? = null
    }

    abstract operator fun get(key: Key): Any?

    interface Key
}
