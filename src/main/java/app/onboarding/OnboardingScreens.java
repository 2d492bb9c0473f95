/*
 * Adds one onboarding item to a module list when an app setting enables it and at least one page
 * is still unacknowledged.
 */
package app.onboarding;

import app.converter.ModuleItem;

import com.evtetra.common.appsettings.SettingsRegistry;

import java.util.List;

public class OnboardingScreens {

    private final SettingsRegistry settings;
    private final OnboardingPreferences preferences;

    OnboardingScreens(OnboardingPreferences preferences, SettingsRegistry settings) {
        this.preferences = preferences;
        this.settings = settings;
    }

    public void addScreens(List<ModuleItem> screens) {
        // A missing setting counts as disabled, so nothing is added unless the setting is true.
        if (!settings.getBoolean(OnboardingTags.ENABLE_ONBOARDING, false)) {
            return;
        }
        if (preferences.isPage1Acknowledged() && preferences.isPage2Acknowledged()) {
            return;
        }
        screens.add(new OnboardingScreen());
    }
}
