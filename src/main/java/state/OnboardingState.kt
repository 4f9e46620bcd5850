/*
 * Unlike model.OnboardingState, these name buttons, not steps.
 */
package state

/** The buttons of the onboarding pages. */
enum class OnboardingState {
    GetStarted, Dismiss, Continue
}
