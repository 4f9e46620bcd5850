/*
 * Tests the PreferenceProvider helpers over a real preferences DataStore in a temporary folder.
 * create falls back to a default and reports writes through onSet. createWithCodec stores values
 * through save and reads them back through parse.
 */
package prefs

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import java.io.File

class DataStorePreferenceTest {
    @get:Rule
    val folder = TemporaryFolder()
    /**
     * IO scope with a SupervisorJob for the DataStore; it is cancelled after each test.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    @After
    fun stop() = scope.cancel()

    @Suppress("UNCHECKED_CAST")
    private fun key(name: String) = stringPreferencesKey(name) as Preferences.Key<Any?>

    @Test
    fun setAndGetThroughFlowHelpersWithDefaults() {
        val provider = object : PreferenceProvider {
            override val dataStore: DataStore<Preferences> =
                PreferenceDataStoreFactory.create(scope = scope) { File(folder.root, "p.preferences_pb") }
        }
        val set = mutableListOf<Any?>()
        val theme = provider.create(key("theme"), "light", onSet = { set += it })
        val columns = provider.createWithCodec(key("columns"), 4, parse = { (it as String).toInt() }, save = { it.toString() })

        assertEquals("light", theme.readBlocking())
        assertEquals(4, columns.readBlocking())
        theme.setBlocking("dark")
        columns.setBlocking(5)

        assertEquals("dark", theme.readBlocking())
        assertEquals(5, columns.readBlocking())
        // The codec stored the Int as the string "5" under the raw key.
        assertEquals("5", runBlocking { provider.dataStore.data.first()[stringPreferencesKey("columns")] })
        // onSet fired once, for theme only, with the value written.
        assertEquals(listOf<Any?>("dark"), set)
    }
}
