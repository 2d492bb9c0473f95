/*
 * Holds whether onboarding has been shown, which defaults to not shown.
 */
package app.onboarding.di

data class OnboardingBO(val hasBeenShown: Boolean = false)
