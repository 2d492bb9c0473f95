/*
 * Builds AppSettingsRepository instances for dependency injection from eight providers: an
 * AppSettingsApi, a converter from AppSettingsDto to AppSettings, storage for AppSettings, an
 * RxJava subject, a GDPR preferences manager, a LegacySettingsApplier, a network hosts provider
 * and a SingleTransformer over AppSettings. get() resolves all eight and passes them to
 * newInstance, which calls the repository constructor in that same order. The constructor is
 * private, so the factory is obtained through the static create().
 */
package com.evtetra.v2.platform.settings;

import com.evtetra.common.appsettings.model.AppSettings;
import com.evtetra.common.model.dto.appsettings.AppSettingsDto;
import com.evtetra.common.network.NetworkHostsProvider;
import com.evtetra.common.sharedprefs.GdprPreferencesManager;
import com.evtetra.common.storages.Storage;
import com.evtetra.common.utils.converters.Converter;

import io.reactivex.rxjava3.core.SingleTransformer;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AppSettingsRepositoryFactory implements Factory<AppSettingsRepository> {
    private final Provider<AppSettingsApi> apiProvider;
    private final Provider<Converter<AppSettingsDto, AppSettings>> converterProvider;
    private final Provider<Storage<AppSettings>> storageProvider;
    /**
     * This Subject comes from the io.reactivex package, not from the rxjava3 package that
     * SingleTransformer is imported from, so a subject from rxjava3 would not match this type.
     */
    private final Provider<io.reactivex.subjects.Subject<AppSettings>> cacheProvider;
    private final Provider<GdprPreferencesManager> gdprPreferencesManagerProvider;
    /**
     * Supplies a LegacySettingsApplier, which reaches the repository as its appSettingsHelper
     * argument.
     */
    private final Provider<LegacySettingsApplier> appSettingsHelperProvider;
    private final Provider<NetworkHostsProvider> networkHostsProviderProvider;
    /**
     * Supplies a transformer from AppSettings to AppSettings, which becomes the last constructor
     * argument.
     */
    private final Provider<SingleTransformer<AppSettings, AppSettings>> settingsMapperProvider;

    private AppSettingsRepositoryFactory(Provider<AppSettingsApi> apiProvider, Provider<Converter<AppSettingsDto, AppSettings>> converterProvider, Provider<Storage<AppSettings>> storageProvider, Provider<io.reactivex.subjects.Subject<AppSettings>> cacheProvider, Provider<GdprPreferencesManager> gdprPreferencesManagerProvider, Provider<LegacySettingsApplier> appSettingsHelperProvider, Provider<NetworkHostsProvider> networkHostsProviderProvider, Provider<SingleTransformer<AppSettings, AppSettings>> settingsMapperProvider) {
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
        // All eight providers are resolved in field order on every call, and a new repository is
        // built each time, because this factory holds no instance between calls.
        return newInstance(this.apiProvider.get(), this.converterProvider.get(), this.storageProvider.get(), this.cacheProvider.get(), this.gdprPreferencesManagerProvider.get(), this.appSettingsHelperProvider.get(), this.networkHostsProviderProvider.get(), this.settingsMapperProvider.get());
    }

    public static AppSettingsRepositoryFactory create(Provider<AppSettingsApi> apiProvider, Provider<Converter<AppSettingsDto, AppSettings>> converterProvider, Provider<Storage<AppSettings>> storageProvider, Provider<io.reactivex.subjects.Subject<AppSettings>> cacheProvider, Provider<GdprPreferencesManager> gdprPreferencesManagerProvider, Provider<LegacySettingsApplier> appSettingsHelperProvider, Provider<NetworkHostsProvider> networkHostsProviderProvider, Provider<SingleTransformer<AppSettings, AppSettings>> settingsMapperProvider) {
        return new AppSettingsRepositoryFactory(apiProvider, converterProvider, storageProvider, cacheProvider, gdprPreferencesManagerProvider, appSettingsHelperProvider, networkHostsProviderProvider, settingsMapperProvider);
    }

    /**
     * Can be called directly with ready values, which bypasses the providers. The arguments go to
     * the repository constructor in the same order as the fields above.
     */
    public static AppSettingsRepository newInstance(AppSettingsApi appSettingsApi, Converter<AppSettingsDto, AppSettings> converter, Storage<AppSettings> storage, io.reactivex.subjects.Subject<AppSettings> cache, GdprPreferencesManager gdprPreferencesManager, LegacySettingsApplier appSettingsHelper, NetworkHostsProvider networkHostsProvider, SingleTransformer<AppSettings, AppSettings> settingsMapper) {
        return new AppSettingsRepository(appSettingsApi, converter, storage, cache, gdprPreferencesManager, appSettingsHelper, networkHostsProvider, settingsMapper);
    }
}
