/*
 * Implemented by whatever drives onboarding, to proceed or to handle Next for an OnboardingState.
 */
package callbacks

import model.OnboardingState

interface OnboardingCallback {
    fun proceed()

    fun onNextClicked(currentOnboardingState: OnboardingState)
}
