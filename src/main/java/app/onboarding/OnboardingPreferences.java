/*
 * Stores in shared preferences whether the user acknowledged each of the two onboarding pages. The
 * shown code only ever writes true, so a page stays acknowledged once set.
 */
package app.onboarding;

import com.evtetra.common.sharedprefs.SharedPreferencesProvider;

public class OnboardingPreferences {

    private static final String ONBOARDING_ACK_PAGE_1 = "onboarding.acknowledged.page1";
    private static final String ONBOARDING_ACK_PAGE_2 = "onboarding.acknowledged.page2";
    private final SharedPreferencesProvider preferences;

    public OnboardingPreferences(SharedPreferencesProvider preferences) {
        this.preferences = preferences;
    }

    public void acknowledgePage1() {
        preferences.putBoolean(ONBOARDING_ACK_PAGE_1, true);
    }

    public boolean isPage1Acknowledged() {
        // Defaults to false, so a missing key counts as not acknowledged.
        return preferences.getBoolean(ONBOARDING_ACK_PAGE_1, false);
    }

    public void acknowledgePage2() {
        preferences.putBoolean(ONBOARDING_ACK_PAGE_2, true);
    }

    public boolean isPage2Acknowledged() {
        return preferences.getBoolean(ONBOARDING_ACK_PAGE_2, false);
    }
}
