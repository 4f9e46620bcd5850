/*
 * Default is Full, so its id 0 is the fallback value.
 */
package model

/** id is the value start info sends as onboarding_mode and the one saved in preferences. */
enum class OnboardingMode(val id: Int) {
    Full(0), Skip(1), Minimal(2);

    companion object {
        val Default = Full
    }
}
