/*
 * Stores the ad-cycle counts and derives an enabled flag, which is true only when both counts are
 * positive.
 */
package app.experiment

class AdCycleState {

    val defaultConfig = AdCycleConfig(0, 0)
    var config: AdCycleConfig = defaultConfig
    var enabled: Boolean = false

    fun updateConfig(newConfig: AdCycleConfig) {
        config = newConfig
        enabled = newConfig.totalCount > 0 && newConfig.showCount > 0
    }

    data class AdCycleConfig(
        val totalCount: Int,
        val showCount: Int,
    )
}
