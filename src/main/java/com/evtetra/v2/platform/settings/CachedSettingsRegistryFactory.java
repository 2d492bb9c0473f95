package com.evtetra.v2.platform.settings;

import com.evtetra.common.appsettings.model.AppSettings;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CachedSettingsRegistryFactory implements Factory<CachedSettingsRegistry> {

    private final Provider<jv0.e_2<AppSettings>> settingsProvider;

    private CachedSettingsRegistryFactory(Provider<jv0.e_2<AppSettings>> subjectProvider) {
        this.settingsProvider = subjectProvider;
    }

    public static CachedSettingsRegistryFactory create(Provider<jv0.e_2<AppSettings>> subjectProvider) {
        return new CachedSettingsRegistryFactory(subjectProvider);
    }

    @Override
    public CachedSettingsRegistry get() {
        return newInstance(settingsProvider.get());
    }

    public static CachedSettingsRegistry newInstance(jv0.e_2<AppSettings> subjectSettings) {
        return new CachedSettingsRegistry(subjectSettings);
    }
}
