/*
 * Supplies SearchHistoryStore instances for dependency injection, built from a shared-preferences
 * provider and a settings registry. Each get() asks both providers for a value and hands the pair
 * to newInstance, which calls the store's constructor. The constructor is private, so the factory
 * itself is obtained only through the static create().
 */
package com.evtetra.v2.cyneren;

import com.evtetra.common.appsettings.SettingsRegistry;
import com.evtetra.common.sharedprefs.SharedPreferencesProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CyneRenConfigFactory implements Factory<SearchHistoryStore> {
    private final Provider<SharedPreferencesProvider> sharedPreferencesProvider;
    private final Provider<SettingsRegistry> settingsRegistryProvider;

    private CyneRenConfigFactory(Provider<SharedPreferencesProvider> sharedPreferencesProvider, Provider<SettingsRegistry> settingsRegistryProvider) {
        this.sharedPreferencesProvider = sharedPreferencesProvider;
        this.settingsRegistryProvider = settingsRegistryProvider;
    }

    @Override
    public SearchHistoryStore get() {
        // The providers are read in the order newInstance expects, and a new store is constructed
        // on every call, because this factory keeps no instance between calls.
        return newInstance(this.sharedPreferencesProvider.get(), this.settingsRegistryProvider.get());
    }

    public static CyneRenConfigFactory create(Provider<SharedPreferencesProvider> sharedPreferencesProvider, Provider<SettingsRegistry> settingsRegistryProvider) {
        return new CyneRenConfigFactory(sharedPreferencesProvider, settingsRegistryProvider);
    }

    public static SearchHistoryStore newInstance(SharedPreferencesProvider sharedPreferencesProvider, SettingsRegistry settingsRegistry) {
        return new SearchHistoryStore(sharedPreferencesProvider, settingsRegistry);
    }
}
