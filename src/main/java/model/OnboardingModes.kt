/*
 * For example, id 2 gives Minimal and id 7 gives Full.
 */
package model

object OnboardingModes {
    /** An unknown id falls back to the default mode. */
    fun fromValue(value: Int): OnboardingMode =
        OnboardingMode.values().firstOrNull { it.id == value } ?: OnboardingMode.Default
}
