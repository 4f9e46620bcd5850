/*
 * Starting values: Full mode, then the Welcome step.
 */
package onboarding

import model.OnboardingMode
import model.OnboardingState

object OnboardingDefaults {
    fun defaultMode() = OnboardingMode.Default

    fun defaultState() = OnboardingState.Welcome
}
