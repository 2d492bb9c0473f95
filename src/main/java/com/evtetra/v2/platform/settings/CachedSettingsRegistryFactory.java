/*
 * Dagger-style factory that builds a CachedSettingsRegistry around the settings subject supplied
 * by its provider.
 */
package com.evtetra.v2.platform.settings;

import com.evtetra.common.appsettings.model.AppSettings;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CachedSettingsRegistryFactory implements Factory<CachedSettingsRegistry> {

    private final Provider<io.reactivex.subjects.Subject<AppSettings>> settingsProvider;

    private CachedSettingsRegistryFactory(Provider<io.reactivex.subjects.Subject<AppSettings>> subjectProvider) {
        this.settingsProvider = subjectProvider;
    }

    public static CachedSettingsRegistryFactory create(Provider<io.reactivex.subjects.Subject<AppSettings>> subjectProvider) {
        return new CachedSettingsRegistryFactory(subjectProvider);
    }

    /**
     * Each call makes a new registry with its own subscription to the subject, so two calls give
     * two independent registries.
     */
    @Override
    public CachedSettingsRegistry get() {
        return newInstance(settingsProvider.get());
    }

    /**
     * Builds a registry directly from a subject, bypassing the provider.
     */
    public static CachedSettingsRegistry newInstance(io.reactivex.subjects.Subject<AppSettings> subjectSettings) {
        return new CachedSettingsRegistry(subjectSettings);
    }
}
