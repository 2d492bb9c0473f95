package res;

import com.evtetra.R;

/**
 * The onboarding module's page layouts, which its binding includes.
 */
public final class OnboardingIds {

    public static final int onboardingPageOne = R.layout.onboarding_page_1;
    public static final int onboardingPageTwo = R.layout.onboarding_page_2;

    private OnboardingIds() {
    }
}
