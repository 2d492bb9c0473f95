package com.evtetra.v2.platform.settings;

import com.evtetra.common.appsettings.model.AppSettings;
import com.evtetra.common.model.dto.appsettings.AppSettingsDto;
import com.evtetra.common.network.NetworkHostsProvider;
import com.evtetra.common.sharedprefs.GdprPreferencesManager;
import com.evtetra.common.storages.Storage;
import com.evtetra.common.utils.converters.Converter;

import iu0.v_2;

import yq0.e_2;
import yq0.j_2;

/**
 * Factory that builds an AppSettingsRepository from eight providers. Each get() call resolves
 * every provider again, so whether dependencies are shared depends on how the providers were
 * bound, not on this class.
 */
public final class AppSettingsRepositoryFactory implements e_2<AppSettingsRepository> {
    private final j_2<AppSettingsApi> apiProvider;
    private final j_2<Converter<AppSettingsDto, AppSettings>> converterProvider;
    private final j_2<Storage<AppSettings>> storageProvider;
    private final j_2<io.reactivex.subjects.Subject<AppSettings>> cacheProvider;
    private final j_2<GdprPreferencesManager> gdprPreferencesManagerProvider;
    private final j_2<LegacySettingsApplier> appSettingsHelperProvider;
    private final j_2<NetworkHostsProvider> networkHostsProviderProvider;
    private final j_2<v_2<AppSettings, AppSettings>> settingsMapperProvider;

    /**
     * Private so instances come only through create(). The parameter order must match newInstance
     * and the repository constructor, because several parameters share generic types and a swap
     * could still compile.
     */
    private AppSettingsRepositoryFactory(j_2<AppSettingsApi> apiProvider, j_2<Converter<AppSettingsDto, AppSettings>> converterProvider, j_2<Storage<AppSettings>> storageProvider, j_2<io.reactivex.subjects.Subject<AppSettings>> cacheProvider, j_2<GdprPreferencesManager> gdprPreferencesManagerProvider, j_2<LegacySettingsApplier> appSettingsHelperProvider, j_2<NetworkHostsProvider> networkHostsProviderProvider, j_2<v_2<AppSettings, AppSettings>> settingsMapperProvider) {
        this.apiProvider = apiProvider;
        this.converterProvider = converterProvider;
        this.storageProvider = storageProvider;
        this.cacheProvider = cacheProvider;
        this.gdprPreferencesManagerProvider = gdprPreferencesManagerProvider;
        this.appSettingsHelperProvider = appSettingsHelperProvider;
        this.networkHostsProviderProvider = networkHostsProviderProvider;
        this.settingsMapperProvider = settingsMapperProvider;
    }

    @Override
    public AppSettingsRepository get() {
        // Resolves all eight providers in the same order newInstance declares them, then builds a
        // new repository on every call.
        return newInstance(this.apiProvider.get(), this.converterProvider.get(), this.storageProvider.get(), this.cacheProvider.get(), this.gdprPreferencesManagerProvider.get(), this.appSettingsHelperProvider.get(), this.networkHostsProviderProvider.get(), this.settingsMapperProvider.get());
    }

    public static AppSettingsRepositoryFactory create(j_2<AppSettingsApi> apiProvider, j_2<Converter<AppSettingsDto, AppSettings>> converterProvider, j_2<Storage<AppSettings>> storageProvider, j_2<io.reactivex.subjects.Subject<AppSettings>> cacheProvider, j_2<GdprPreferencesManager> gdprPreferencesManagerProvider, j_2<LegacySettingsApplier> appSettingsHelperProvider, j_2<NetworkHostsProvider> networkHostsProviderProvider, j_2<v_2<AppSettings, AppSettings>> settingsMapperProvider) {
        return new AppSettingsRepositoryFactory(apiProvider, converterProvider, storageProvider, cacheProvider, gdprPreferencesManagerProvider, appSettingsHelperProvider, networkHostsProviderProvider, settingsMapperProvider);
    }

    /**
     * Builds the repository directly from already resolved dependencies, bypassing the providers.
     * The argument order must stay aligned with the repository constructor.
     */
    public static AppSettingsRepository newInstance(AppSettingsApi appSettingsApi, Converter<AppSettingsDto, AppSettings> converter, Storage<AppSettings> storage, io.reactivex.subjects.Subject<AppSettings> cache, GdprPreferencesManager gdprPreferencesManager, LegacySettingsApplier appSettingsHelper, NetworkHostsProvider networkHostsProvider, v_2<AppSettings, AppSettings> settingsMapper) {
        return new AppSettingsRepository(appSettingsApi, converter, storage, cache, gdprPreferencesManager, appSettingsHelper, networkHostsProvider, settingsMapper);
    }
}
