package app.onboarding.type

/** Screen ids of the onboarding screens, as ScreenArguments take them. */
object OnboardingScreenType {
    const val ONBOARDING = "onboarding"
}
