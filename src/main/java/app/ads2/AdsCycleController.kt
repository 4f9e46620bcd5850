package app.ads2

import android.content.SharedPreferences
import android.util.Log
import app.experiment.AdCycleState

private const val AD_ENABLED_LIST_KEY = "ad_enabled_list"

/**
 * Keeps a shuffled cycle of show/skip flags so that each cycle of totalCount decisions contains
 * exactly showCount ads. The cycle is persisted so it survives process restarts.
 */
class AdsCycleController(private val experiment: AdCycleState, private val sharedPrefs: SharedPreferences) {
    var adEnabledList: MutableList<Boolean> = mutableListOf()

    /**
     * Whether next ad should be shown or not. Always true if [AdCycleState.enabled] is false.
     * Uses [adEnabledList] and [sharedPrefs] [SharedPreferences] to store current cycle state.
     * When [adEnabledList] is depleted, regenerates it using [reshuffle].
     */
    fun getCurrentResult(): Boolean {
        if (!experiment.enabled) {
            return true
        }

        restoreList()
        // An empty list means the cycle is used up or was never stored, so a new cycle is drawn.
        if (adEnabledList.isEmpty()) {
            reshuffle()
        }
        // This only peeks. The flag stays until consumeFirst, so repeated calls return the same
        // result.
        val result = adEnabledList.first()
        Log.d("AdsCycleController", "Current result - $result")
        return result
    }

    /**
     * Removes first element of [adEnabledList] and saves the list to [sharedPrefs].
     */
    fun consumeFirst() {
        if (!experiment.enabled) {
            return
        }

        // On an empty list removeFirstOrNull does nothing, and the empty list is still saved.
        adEnabledList.removeFirstOrNull()
        saveList()
    }

    /**
     * Restores [adEnabledList] from [sharedPrefs] [SharedPreferences].
     */
    fun restoreList() {
        // Stored state loads only when memory is empty, so an in-memory list always wins. Any
        // stored item other than "true" or "false" makes toBooleanStrict throw.
        if (adEnabledList.isEmpty() && sharedPrefs.contains(AD_ENABLED_LIST_KEY)) {
            val commaSeparated = sharedPrefs.getString(AD_ENABLED_LIST_KEY, "")!!
            val restoredList = mutableListOf<Boolean>()
            // An empty string must restore to an empty list, because splitting it would yield one
            // blank item that toBooleanStrict rejects.
            if (commaSeparated.isNotEmpty()) {
                restoredList.addAll(commaSeparated.split(",").map { it.toBooleanStrict() })
            }
            adEnabledList = restoredList
            Log.d("AdsCycleController", "Restored list - $adEnabledList")
        }
    }

    /**
     * Regenerates [adEnabledList] from the experiment config.
     */
    fun reshuffle() {
        val config = experiment.config

        // For example, showCount 2 and totalCount 5 give true,true,false,false,false before
        // shuffling.
        adEnabledList = List(config.totalCount) {
            it < config.showCount
        }.toMutableList()
        adEnabledList.shuffle()
        Log.d("AdsCycleController", "Reshuffled list - ${config.showCount}/${config.totalCount} $adEnabledList")
    }

    /**
     * Saves [adEnabledList] to [sharedPrefs] [SharedPreferences].
     */
    fun saveList() {
        Log.d("AdsCycleController", "Saved list - $adEnabledList")
        sharedPrefs
            .edit()
            .putString(AD_ENABLED_LIST_KEY, adEnabledList.joinToString(","))
            .apply()
    }
}
