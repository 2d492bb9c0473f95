package com.evtetra.common.sharedprefs;

/**
 * Key-value access to Shared Preferences for strings and booleans. Implementations decide which
 * preferences file backs the keys and when writes reach disk.
 */
public interface SharedPreferencesProvider {

    /**
     * Read value from Shared Preferences.
     * @param preferenceName preference's name.
     * @param defaultValue value returned if the preference does not exist.
     * @return preference's value or {@code defaultValue} if it does not exist.
     */
    String getString(String preferenceName, String defaultValue);

    /**
     * Pass the value with corresponding key to Shared Preferences: update the value or insert one if does not exist.
     * @param preferenceName preference's name.
     * @param value value to store.
     */
    void putString(String preferenceName, String value);

    /**
     * Read value from Shared Preferences.
     * @param preferenceName preference's name.
     * @param defaultValue value returned if the preference does not exist.
     * @return preference's value or {@code defaultValue} if it does not exist.
     */
    boolean getBoolean(String preferenceName, boolean defaultValue);

    /**
     * Pass the value with corresponding key to Shared Preferences: update the value or insert one if does not exist.
     * @param preferenceName preference's name.
     * @param value value to store.
     */
    void putBoolean(String preferenceName, boolean value);
}
