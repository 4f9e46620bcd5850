/*
 * Starts as a copy of the entries in initialExtras's map, then reads and writes its own map by
 * key.
 */
package app.extras

internal class MutableExtras(
    initialExtras: Extras = Extras.EmptyExtras,
) : Extras() {

    init {
        map.putAll(initialExtras.map)
    }

    public override fun get(key: Key): Any? = map[key]

    public fun put(key: Key, value: Any?) {
        map[key] = value
    }
}
