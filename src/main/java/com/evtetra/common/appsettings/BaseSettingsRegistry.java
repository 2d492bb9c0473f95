/*
 * Answers typed lookups from one protected string map that subclasses fill: text is returned as
 * stored, numbers are parsed on each call and fall back to 0, and booleans are compared against
 * the exact string true.
 */
package com.evtetra.common.appsettings;

import com.evtetra.common.helpers.ReferenceCheckerHelper;

import java.util.HashMap;

import logging.Logger2;

/**
 * This is a class that encapsulates settings registry.
 */
public class BaseSettingsRegistry implements SettingsRegistry {
    protected HashMap<String, String> appSettingsMap = new HashMap<>();

    @Override
    public String getString(String key) {
        return appSettingsMap.get(key);
    }

    @Override
    public boolean hasSetting(String key) {
        return appSettingsMap.containsKey(key);
    }

    @Override
    public int getInt(String key) {
        String value = getString(key);
        if (ReferenceCheckerHelper.hasNonBlankText(value)) {
            try {
                // For example 12 gives 12, while 12.5 throws, is logged and yields 0, the same
                // result as a missing key.
                return Integer.parseInt(value);
            } catch (NumberFormatException e) {
                Logger2.logError(e, "getSettingInt");
            }
        }

        return 0;
    }

    @Override
    public float getFloat(String key) {
        String value = getString(key);
        if (ReferenceCheckerHelper.hasNonBlankText(value)) {
            try {
                return Float.parseFloat(value);
            } catch (NumberFormatException e) {
                Logger2.logError(e, "getSettingFloat");
            }
        }

        return 0;
    }

    @Override
    public boolean getBoolean(String key, boolean defaultValue) {
        final String value = appSettingsMap.get(key);
        // Case-sensitive: TRUE or yes give false, and only a missing key, not a blank value,
        // yields defaultValue.
        return value != null ? value.equals("true") : defaultValue;
    }
}
