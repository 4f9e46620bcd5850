/*
 * Receives the onboarding button state that was chosen.
 */
package listeners

import state.OnboardingState

interface OnNextOnboardingActionClicked {
    fun onStateSelected(selected: OnboardingState)
}
