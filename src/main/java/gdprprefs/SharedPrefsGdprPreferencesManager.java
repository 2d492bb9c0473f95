package gdprprefs;

import android.content.SharedPreferences;

import com.evtetra.common.appsettings.model.GdprSettings;
import com.evtetra.common.sharedprefs.GdprPreferencesManager;

/**
 * Keeps the personalisation consent in shared preferences. Until the user chooses, the default
 * of the GDPR settings applies: consent when it reads "optin" or "true".
 */
public class SharedPrefsGdprPreferencesManager implements GdprPreferencesManager {

    private static final String KEY_CONSENT = "personalization_consent";
    private static final String KEY_DEFAULT_VALUE = "gdpr_default_value";
    private static final String KEY_LAST_UPDATED = "gdpr_last_updated";

    private final SharedPreferences preferences;

    public SharedPrefsGdprPreferencesManager(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    @Override
    public boolean isConsentGiven() {
        if (preferences.contains(KEY_CONSENT)) {
            return preferences.getBoolean(KEY_CONSENT, false);
        }
        String defaultValue = preferences.getString(KEY_DEFAULT_VALUE, null);
        return "optin".equalsIgnoreCase(defaultValue) || "true".equalsIgnoreCase(defaultValue);
    }

    @Override
    public void setConsent(boolean consent) {
        preferences.edit().putBoolean(KEY_CONSENT, consent).apply();
    }

    @Override
    public void saveSettings(GdprSettings settings) {
        if (settings == null) {
            return;
        }
        preferences.edit()
                .putString(KEY_DEFAULT_VALUE, settings.getDefaultValue())
                .putString(KEY_LAST_UPDATED, settings.getLastUpdated())
                .apply();
    }
}
