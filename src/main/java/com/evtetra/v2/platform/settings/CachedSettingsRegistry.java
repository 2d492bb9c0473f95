/*
 * Keeps the latest settings key-value map from the shared subject and answers typed lookups from
 * it. Each emission replaces the whole map in a volatile field, so a reader on any thread sees
 * either the old or the new snapshot, never a mix. Before the first emission, every lookup sees an
 * empty map.
 */
package com.evtetra.v2.platform.settings;

import com.evtetra.common.appsettings.SettingsRegistry;
import com.evtetra.common.appsettings.model.AppSettings;
import com.evtetra.common.di.ApplicationScope;
import com.evtetra.common.helpers.ReferenceCheckerHelper;

import com.google.common.collect.ImmutableMap;

import io.reactivex.subjects.Subject;

import io.reactivex.disposables.Disposable;

import timber.log.Timber;

@SuppressWarnings("WeakerAccess")
@ApplicationScope
public class CachedSettingsRegistry implements SettingsRegistry {

    private final Disposable subscription;

    private volatile ImmutableMap<String, String> settingsMap = ImmutableMap.of();

    public CachedSettingsRegistry(final Subject<AppSettings> settingsObserver) {
        subscription = settingsObserver.subscribe(this::onSettingsLoaded);
    }

    private void onSettingsLoaded(final AppSettings settings) throws Exception {
        // copyOf takes a snapshot, so later changes to the model's map do not show here.
        settingsMap = ImmutableMap.copyOf(settings.getSettings());
    }

    @Override
    public String getString(final String keyName) {
        // Returns null for an unknown key.
        return settingsMap.get(keyName);
    }

    /**
     * Checks if this settings exists in the settings registry.
     * </p>
     * The value can be an empty string, but, still, the key exists in the registry.
     *
     * @param keyName is name of the setting to check for existence
     * @return true if setting exists, otherwise false
     */
    @Override
    public boolean hasSetting(String keyName) {
        return settingsMap.containsKey(keyName);
    }

    /**
     * Missing, blank or unparsable values give 0, e.g. "42" gives 42 while "4.2" logs the
     * NumberFormatException and gives 0.
     */
    @Override
    public int getInt(final String keyName) {
        String setting = getString(keyName);
        if (ReferenceCheckerHelper.hasNonBlankText(setting)) {
            try {
                return Integer.parseInt(setting);
            } catch (NumberFormatException nfe) {
                Timber.e(nfe, "getSettingInt");
            }
        }
        return 0;
    }

    /**
     * Same rule as getInt, e.g. "4.2" gives 4.2f and "abc" logs and gives 0f.
     */
    @Override
    public float getFloat(final String keyName) {
        String setting = getString(keyName);
        if (ReferenceCheckerHelper.hasNonBlankText(setting)) {
            try {
                return Float.parseFloat(setting);
            } catch (NumberFormatException nfe) {
                Timber.e(nfe, "getSettingFloat");
            }
        }
        return 0f;
    }

    /**
     * Only the exact text "true" yields true; "TRUE", "1" or an empty value yield false, and
     * defaultValue is used only when the key is absent.
     */
    @Override
    public boolean getBoolean(final String key, final boolean defaultValue) {
        final String setting = settingsMap.get(key);
        if (ReferenceCheckerHelper.isNotNull(setting)) {
            return setting.equals("true");
        }
        return defaultValue;
    }
}
