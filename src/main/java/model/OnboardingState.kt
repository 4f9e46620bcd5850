/*
 * Indexes follow declaration order: Welcome 0, Consent 1, Role 2, Done 3.
 */
package model

/** The steps of onboarding; getIndex() is the pager page of each step (Done has no page). */
enum class OnboardingState {
    Welcome, Consent, Role, Done;

    fun getIndex() = ordinal
}
