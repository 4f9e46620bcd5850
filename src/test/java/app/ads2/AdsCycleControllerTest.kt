/*
 * Tests the per-launch show or skip answers of AdsCycleController. The controller draws a cycle of
 * totalCount launches containing showCount shows, and keeps the unused rest in shared preferences
 * under ad_enabled_list. step reads the current launch's answer and then consumes it, as a launch
 * would.
 */
package app.ads2

import androidx.preference.PreferenceManager
import app.experiment.AdCycleState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AdsCycleControllerTest {
    private val prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
    private val cycle = AdCycleState().apply { updateConfig(AdCycleState.AdCycleConfig(totalCount = 5, showCount = 2)) }

    private fun step(c: AdsCycleController) = c.getCurrentResult().also { c.consumeFirst() }

    @Test
    fun eachCycleShowsExactlyShowCountAcrossRestarts() {
        var controller = AdsCycleController(cycle, prefs)
        val results = mutableListOf<Boolean>()
        repeat(15) {
            // A restart (new controller on the same preferences) every third launch.
            if (it % 3 == 0) controller = AdsCycleController(cycle, prefs)
            results += step(controller)
        }
        // Fifteen launches make three cycles of five, and each cycle must hold exactly two shows.
        assertEquals(listOf(2, 2, 2), results.chunked(5).map { chunk -> chunk.count { it } })
    }

    @Test
    fun restoreRules() {
        // Stored state is read only into an empty list; an empty stored cycle draws a new one.
        prefs.edit().putString("ad_enabled_list", "false,true").apply()
        val controller = AdsCycleController(cycle, prefs)
        // The new controller loads the stored list false,true, so its first answer is false.
        assertEquals(false, step(controller))
        prefs.edit().putString("ad_enabled_list", "false,false,false").apply()
        // Rewriting the preferences changes nothing here, because the in-memory list is not yet
        // empty. Its next entry, true, is returned, and the emptied list is then stored as an
        // empty string.
        assertEquals(true, step(controller))
        assertEquals("", prefs.getString("ad_enabled_list", null))
        // The next five launches come from a freshly drawn cycle, which holds two shows.
        assertEquals(2, List(5) { step(controller) }.count { it })

        // Off (the default config): every launch may show and nothing is stored.
        prefs.edit().clear().apply()
        val off = AdsCycleController(AdCycleState(), prefs)
        assertTrue(List(3) { step(off) }.all { it })
        assertTrue(prefs.all.isEmpty())
    }
}
