/*
 * Stores string and boolean values in one app-private SharedPreferences file named by
 * GLOBAL_SHARED_PREFERENCE_NAME, so every instance reads and writes the same keys. Reads pass
 * straight through with the caller's default. Writes use apply(), which updates the in-memory copy
 * at once and saves to disk in the background, so a following get already sees the new value.
 */
package com.evtetra.common.sharedprefs;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferencesProviderImpl implements SharedPreferencesProvider {

    public static final String GLOBAL_SHARED_PREFERENCE_NAME = "globalSharedPreference";

    private final SharedPreferences sharedPreferences;

    public SharedPreferencesProviderImpl(Context context) {
        this.sharedPreferences = context.getSharedPreferences(GLOBAL_SHARED_PREFERENCE_NAME, Context.MODE_PRIVATE);
    }

    @Override
    public String getString(String preferenceName, String defaultValue) {
        return sharedPreferences.getString(preferenceName, defaultValue);
    }

    @Override
    public void putBoolean(String preferenceName, boolean value) {
        sharedPreferences.edit().putBoolean(preferenceName, value).apply();
    }

    @Override
    public boolean getBoolean(String preferenceName, boolean defaultValue) {
        return sharedPreferences.getBoolean(preferenceName, defaultValue);
    }

    @Override
    public void putString(String preferenceName, String value) {
        sharedPreferences.edit().putString(preferenceName, value).apply();
    }
}
