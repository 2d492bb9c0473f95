package gdprprefs;

import android.content.SharedPreferences;

import com.evtetra.common.appsettings.model.GdprSettings;
import com.evtetra.common.sharedprefs.GdprPreferencesManager;

/**
 * Keeps the personalisation consent and the privacy message and policy address of the GDPR settings
 * in shared preferences. Until the user chooses, the consent default
 * of the GDPR settings applies: consent when it reads "optin" or "true".
 */
public class SharedPrefsGdprPreferencesManager implements GdprPreferencesManager {

    private static final String KEY_CONSENT = "personalization_consent";
    private static final String KEY_DEFAULT_VALUE = "gdpr_default_value";
    private static final String KEY_LAST_UPDATED = "gdpr_last_updated";
    private static final String KEY_COOKIE_POLICY_MESSAGE = "gdpr_cookie_policy_message";
    private static final String KEY_COOKIE_POLICY_URL = "gdpr_cookie_policy_url";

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
                .putString(KEY_COOKIE_POLICY_MESSAGE, settings.getCookiePolicyMessage())
                .putString(KEY_COOKIE_POLICY_URL, settings.getCookiePolicyUrl())
                .apply();
    }

    @Override
    public String getCookiePolicyMessage() {
        return preferences.getString(KEY_COOKIE_POLICY_MESSAGE, null);
    }

    @Override
    public String getCookiePolicyUrl() {
        return preferences.getString(KEY_COOKIE_POLICY_URL, null);
    }
}
