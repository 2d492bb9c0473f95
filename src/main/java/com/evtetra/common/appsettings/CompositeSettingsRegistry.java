/*
 * Chains several registries and answers each lookup from the first one, in constructor order, that
 * reports the key, so earlier registries override later ones; with no registries every lookup
 * misses and returns null, false or 0.
 */
package com.evtetra.common.appsettings;

import com.evtetra.common.helpers.ReferenceCheckerHelper;

import java.util.Arrays;
import java.util.List;

public class CompositeSettingsRegistry implements SettingsRegistry {

    private final List<SettingsRegistry> settingsRegistries;

    public CompositeSettingsRegistry(SettingsRegistry... settingsRegistries) {
        // Arrays.asList wraps the passed array without copying it, so the argument order given
        // here is the lookup priority.
        this.settingsRegistries = Arrays.asList(settingsRegistries);
    }

    @Override
    public String getString(String key) {
        for (SettingsRegistry settingsRegistry : settingsRegistries) {
            if (settingsRegistry.hasSetting(key)) {
                return settingsRegistry.getString(key);
            }
        }
        return null;
    }

    @Override
    public boolean hasSetting(String key) {
        for (SettingsRegistry settingsRegistry : settingsRegistries) {
            if (settingsRegistry.hasSetting(key)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int getInt(String key) {
        for (SettingsRegistry settingsRegistry : settingsRegistries) {
            if (settingsRegistry.hasSetting(key)) {
                // The first registry holding the key decides alone: if its value cannot be parsed,
                // the result is that registry's fallback, and later registries are not consulted.
                return settingsRegistry.getInt(key);
            }
        }
        return 0;
    }

    @Override
    public float getFloat(String key) {
        for (SettingsRegistry settingsRegistry : settingsRegistries) {
            if (settingsRegistry.hasSetting(key)) {
                return settingsRegistry.getFloat(key);
            }
        }
        return 0;
    }

    @Override
    public boolean getBoolean(String key, boolean defaultValue) {
        final String value = getString(key);
        // A value the helper rejects returns defaultValue, whereas BaseSettingsRegistry returns
        // false for any present value other than true.
        return ReferenceCheckerHelper.hasNonBlankText(value) ? value.equals("true") : defaultValue;
    }
}
