/*
 * Reads arrive as a flow and writes suspend; Any? typing lets one interface fit every value type.
 */
package pref

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow

/** A stored value under [key], read as a flow. */
interface Preference {
    val key: Preferences.Key<Any?>

    suspend fun set(value: Any?)

    fun get(): Flow<Any?>

    fun getDefaultValue(): Any?
}
