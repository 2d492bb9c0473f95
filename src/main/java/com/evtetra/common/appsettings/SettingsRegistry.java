package com.evtetra.common.appsettings;

/**
 * Looks up app settings by string key. The numeric getters always return a value, never null, so
 * hasSetting is the only way to tell a missing key from a stored 0.
 */
public interface SettingsRegistry {

    /**
     * Get a String value from Settings
     */
    String getString(String key);

    /**
     * Checks if the settings contain a key
     */
    boolean hasSetting(String key);

    /**
     * Get an Integer value from Settings
     */
    int getInt(String key);

    /**
     * Get a Float value from Settings
     */
    float getFloat(String key);

    /**
     * Get a Boolean value from Settings
     *
     * @param defaultValue to be returned if not found
     */
    boolean getBoolean(String key, boolean defaultValue);
}
