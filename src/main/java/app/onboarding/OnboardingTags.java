/*
 * Key of the app setting that turns the onboarding module on; OnboardingScreens reads it with
 * false as the default.
 */
package app.onboarding;

public final class OnboardingTags {
    public static final String ENABLE_ONBOARDING = "enable-on-boarding-screen";

    private OnboardingTags() {
    }

}
