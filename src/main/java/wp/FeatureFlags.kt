/*
 * Holds a process-wide mutable switch that stays off until something sets it.
 */
package wp

object FeatureFlags {
    var gbcFlow = false
}
