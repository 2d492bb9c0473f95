package com.evtetra.v2.platform.settings;

import com.evtetra.common.appsettings.model.AppSettings;

import yq0.e_2;
import yq0.j_2;

public final class CachedSettingsRegistryFactory implements e_2<CachedSettingsRegistry> {

    private final j_2<io.reactivex.subjects.Subject<AppSettings>> settingsProvider;

    private CachedSettingsRegistryFactory(j_2<io.reactivex.subjects.Subject<AppSettings>> subjectProvider) {
        this.settingsProvider = subjectProvider;
    }

    public static CachedSettingsRegistryFactory create(j_2<io.reactivex.subjects.Subject<AppSettings>> subjectProvider) {
        return new CachedSettingsRegistryFactory(subjectProvider);
    }

    @Override
    public CachedSettingsRegistry get() {
        return newInstance(settingsProvider.get());
    }

    public static CachedSettingsRegistry newInstance(io.reactivex.subjects.Subject<AppSettings> subjectSettings) {
        return new CachedSettingsRegistry(subjectSettings);
    }
}
