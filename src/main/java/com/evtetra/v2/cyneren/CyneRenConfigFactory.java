package com.evtetra.v2.cyneren;

import com.evtetra.common.appsettings.SettingsRegistry;
import com.evtetra.common.sharedprefs.SharedPreferencesProvider;

import yq0.e_2;
import yq0.j_2;

/**
 * Although it is named for configuration, this factory produces a SearchHistoryStore from shared
 * preferences and the settings registry.
 */
public final class CyneRenConfigFactory implements e_2<SearchHistoryStore> {
    private final j_2<SharedPreferencesProvider> sharedPreferencesProvider;
    private final j_2<SettingsRegistry> settingsRegistryProvider;

    private CyneRenConfigFactory(j_2<SharedPreferencesProvider> sharedPreferencesProvider, j_2<SettingsRegistry> settingsRegistryProvider) {
        this.sharedPreferencesProvider = sharedPreferencesProvider;
        this.settingsRegistryProvider = settingsRegistryProvider;
    }

    @Override
    public SearchHistoryStore get() {
        // Creates a new store on every get(). Any sharing of the store is decided by the binding
        // scope, not by this class.
        return newInstance(this.sharedPreferencesProvider.get(), this.settingsRegistryProvider.get());
    }

    public static CyneRenConfigFactory create(j_2<SharedPreferencesProvider> sharedPreferencesProvider, j_2<SettingsRegistry> settingsRegistryProvider) {
        return new CyneRenConfigFactory(sharedPreferencesProvider, settingsRegistryProvider);
    }

    public static SearchHistoryStore newInstance(SharedPreferencesProvider sharedPreferencesProvider, SettingsRegistry settingsRegistry) {
        return new SearchHistoryStore(sharedPreferencesProvider, settingsRegistry);
    }
}
