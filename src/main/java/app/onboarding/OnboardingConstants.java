/*
 * Page numbers the onboarding view reports to the presenter after it places a page.
 */
package app.onboarding;

public final class OnboardingConstants {

    public static final int PAGE_ONE = 1;
    public static final int PAGE_TWO = 2;

    private OnboardingConstants() {
    }
}
