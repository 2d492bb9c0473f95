package app.onboarding.type

/** Screen ids of the onboarding screens, as ScreenArguments take them: their content pages' addresses. */
object OnboardingScreenType {
    val ONBOARDING: String get() = cmspages.ContentPageUrls.ONBOARDING_URL
}
