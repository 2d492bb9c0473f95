/*
 * Keeps one string in SharedPreferences under a fixed key behind the Storage get/store/reset
 * contract; reads turn a missing or rejected value into the empty string, and writes go through
 * apply(), which updates memory at once and saves to disk in the background.
 */
package app.storage2;

import android.content.SharedPreferences;

import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.common.storages.Storage;

public class AdcPreferenceStorage implements Storage<String> {

    private static final String ADC_PREFERENCES_KEY = "adc";
    private SharedPreferences preferences;

    public AdcPreferenceStorage(SharedPreferences sharedPreferences) {
        preferences = sharedPreferences;
    }

    private String readValue(String key) {
        String value = preferences.getString(key, "");
        // Any value the helper rejects comes back as the empty string, the same result as a
        // missing key.
        if (ReferenceCheckerHelper.hasNonBlankText(value)) {
            return value;
        }
        return "";
    }

    private void writeValue(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    @Override
    public String get() {
        return readValue(ADC_PREFERENCES_KEY);
    }

    @Override
    public void store(String object) {
        writeValue(ADC_PREFERENCES_KEY, object);
    }

    @Override
    public void reset() {
        // Clears by writing the empty string rather than removing the key, so get() afterwards
        // returns the empty string.
        writeValue(ADC_PREFERENCES_KEY, "");
    }
}
