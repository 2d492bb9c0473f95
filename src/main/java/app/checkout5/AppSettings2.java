package app.checkout5;

import com.evtetra.common.appsettings.SettingsRegistry;

import javax.inject.Inject;

/**
 * Remote app settings read with a default: the default is returned when the registry holds no
 * value for the key.
 */
public class AppSettings2 {

    private final SettingsRegistry settingsRegistry;

    @Inject
    public AppSettings2(SettingsRegistry settingsRegistry) {
        this.settingsRegistry = settingsRegistry;
    }

    public String getString(String key, String defaultValue) {
        if (!settingsRegistry.hasSetting(key)) {
            return defaultValue;
        }
        String value = settingsRegistry.getString(key);
        return value != null ? value : defaultValue;
    }

    public String getValue(String key, String defaultValue) {
        return getString(key, defaultValue);
    }

    public int getInt(String key, int defaultValue) {
        return settingsRegistry.hasSetting(key) ? settingsRegistry.getInt(key) : defaultValue;
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return settingsRegistry.getBoolean(key, defaultValue);
    }
}
