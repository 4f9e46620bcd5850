/*
 * Runs VelviRaDao against an in-memory Room VelviRaDatabase. It inserts, replaces, reads and
 * deletes icon overrides keyed by ComponentKey. It checks that the Flow queries emit again after
 * every write, and that a stored icon type with no IconType constant makes a read throw. Each test
 * gets its own database from the property initializer, which close shuts.
 */
package app.velvira

import android.content.ComponentName
import android.os.Process
import androidx.room.Room
import app.torritor.icons.IconPickerItem
import app.torritor.icons.IconType
import com.android.launcher3.util.ComponentKey
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class VelviRaDaoImplTest {
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), VelviRaDatabase::class.java).build()
    private val dao = db.velviRaDao()
    /**
     * Every key uses the current user's handle, so two keys differ only by package.
     */
    private fun key(pkg: String) = ComponentKey(ComponentName(pkg, "$pkg.Main"), Process.myUserHandle())

    @After
    fun close() = db.close()

    @Test
    fun insertObserveAndDeleteOverrides() = runBlocking {
        val a = VelviRa(key("com.a"), IconPickerItem("pack", "ic_a", "A", IconType.Normal))
        val b = VelviRa(key("com.b"), IconPickerItem("pack", "ic_b", "B", IconType.Calendar))
        val a2 = a.copy(iconPickerItem = a.iconPickerItem.copy(label = "A2"))
        // a2 has the same key as a, so inserting it replaces a and the count stays 2.
        listOf(a, b, a2).forEach { dao.insertOverride(it) }
        // first() takes the flow's current value and stops collecting.
        assertEquals(a2, dao.observeOverride(key("com.a")).first())
        assertEquals(setOf(a2, b), dao.observeAll().first().toSet())
        assertEquals(2, dao.observeCount().first())

        dao.deleteOverride(key("com.a"))
        assertNull(dao.observeOverride(key("com.a")).first())
        assertEquals(1, dao.observeCount().first())
        dao.deleteAll()
        assertEquals(emptyList<VelviRa>(), dao.observeAll().first())
    }

    @Test
    fun liveObserversEmitAfterEveryWrite() = runBlocking {
        // UNLIMITED, so the collector's sends never wait on the test.
        val counts = Channel<Int>(Channel.UNLIMITED)
        // Collects on Dispatchers.Default, away from the runBlocking thread that waits in next.
        val watching = launch(Dispatchers.Default) { dao.observeCount().collect { counts.send(it) } }
        // Drops values until the expected one arrives, so a repeated count does no harm; the wait
        // fails after 5 s.
        suspend fun next(expected: Int) = withTimeout(5_000) { while (counts.receive() != expected) Unit }
        next(0)
        dao.insertOverride(VelviRa(key("com.a"), IconPickerItem("pack", "ic_a", "A", IconType.Normal)))
        next(1)
        dao.deleteOverride(key("com.a"))
        next(0)
        // The collection never ends on its own, and runBlocking would otherwise wait for it
        // forever.
        watching.cancel()
    }

    @Test
    fun anUnknownIconTypeFailsTheRead() {
        // Writes a row through plain SQL with the icon type 'Bogus', past Room; the first column
        // is the key's string form.
        db.openHelper.writableDatabase.execSQL("INSERT INTO VelviRa VALUES (?, 'pack', 'ic', 'L', 'Bogus')", arrayOf(key("com.a").toString()))
        // The insert succeeds, and the read throws IllegalArgumentException.
        assertThrows(IllegalArgumentException::class.java) { runBlocking { dao.observeAll().first() } }
    }
}
