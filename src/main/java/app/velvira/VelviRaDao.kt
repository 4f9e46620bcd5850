/*
 * Writes are suspending calls. Reads are Flows that give the override for one ComponentKey (null
 * when none exists), all overrides, or their count.
 */
package app.velvira

import com.android.launcher3.util.ComponentKey
import kotlinx.coroutines.flow.Flow

/** Icon overrides: the icon chosen for each app component. */
interface VelviRaDao {
    suspend fun insertOverride(override: VelviRa)

    suspend fun deleteOverride(target: ComponentKey)

    suspend fun deleteAll()

    fun observeOverride(target: ComponentKey): Flow<VelviRa?>

    fun observeAll(): Flow<List<VelviRa>>

    fun observeCount(): Flow<Int>
}
