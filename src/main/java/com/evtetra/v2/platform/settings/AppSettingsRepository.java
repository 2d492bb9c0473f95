/*
 * Loads app settings from storage or the network, keeps the stored copy in memory, and publishes
 * settings through a shared subject. The constructor subscribes LegacySettingsApplier to that
 * subject, so each value pushed by loadFromStorage or fetchSettings is applied to legacy globals
 * on the emitting thread. fetchSettings has a fallback for network or conversion failures only
 * once loadFromStorage has succeeded and filled the in-memory copy.
 */
package com.evtetra.v2.platform.settings;

import com.evtetra.common.appsettings.model.AppSettings;
import com.evtetra.common.di.ApplicationScope;
import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.common.model.dto.appsettings.AppSettingsDto;
import com.evtetra.common.network.NetworkHostsProvider;
import com.evtetra.common.sharedprefs.GdprPreferencesManager;
import com.evtetra.common.storages.Storage;
import com.evtetra.common.utils.converters.Converter;

import app.error3.ProviderException;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.core.SingleTransformer;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.subjects.Subject;

import timber.log.Timber;

@ApplicationScope
public class AppSettingsRepository {

    /**
     * Written only by loadFromStorage; read as the fallback in getCachedSettingsOrError and as the
     * baseline in publishIfChanged.
     */
    private final AtomicReference<AppSettings> currentSettings = new AtomicReference<>();

    private final AppSettingsApi api;
    private final Converter<AppSettingsDto, AppSettings> converter;
    private final Storage<AppSettings> storage;
    private final Subject<AppSettings> settingsObserver;
    private final GdprPreferencesManager gdprPreferences;

    private final NetworkHostsProvider networkHostsProvider;

    private final SingleTransformer<AppSettings, AppSettings> settingsTransformer;

    private final io.reactivex.disposables.Disposable disposable;

    @SuppressWarnings("CheckResult")
    AppSettingsRepository(final AppSettingsApi api,
                          final Converter<AppSettingsDto, AppSettings> converter,
                          final Storage<AppSettings> storage,
                          final Subject<AppSettings> settingsObserver,
                          final GdprPreferencesManager gdprPreferences,
                          final LegacySettingsApplier settingsApplier,
                          final NetworkHostsProvider networkHostsProvider,
                          final SingleTransformer<AppSettings, AppSettings> settingsTransformer) {
        this.api = api;
        this.converter = converter;
        this.storage = storage;
        this.settingsObserver = settingsObserver;
        this.gdprPreferences = gdprPreferences;
        this.settingsTransformer = settingsTransformer;
        this.networkHostsProvider = networkHostsProvider;
        // An exception thrown by apply reaches the error callback, which logs it and ends this
        // subscription, so later settings would not be applied.
        this.disposable = this.settingsObserver.doOnNext(settingsApplier::apply)
                                               .subscribe(settings -> {
                                               }, error -> Timber.i(error, "Error during applying settings to legacy "));
    }

    /**
     * Used as the error fallback: returns the in-memory settings, or, when none were loaded, a
     * ProviderException that keeps the original failure as its cause.
     */
    private SingleSource<AppSettings> getCachedSettingsOrError(final Throwable thr) throws Exception {
        if (ReferenceCheckerHelper.isNull(currentSettings.get())) {
            return Single.error(new ProviderException("Application is not ready to be used. No app settings detected.", thr));
        }
        return Single.just(currentSettings.get());
    }

    /**
     * Emits only when the settings differ by equals from the in-memory copy, so a fetch matching
     * what storage held does not re-run the legacy applier.
     */
    private void publishIfChanged(AppSettings settings) throws Exception {
        if (!settings.equals(currentSettings.get())) {
            settingsObserver.onNext(settings);
        }
    }

    /**
     * Persists the whole model and separately hands its GDPR part to the GDPR preferences.
     */
    private void persistSettings(final AppSettings appSettings) {
        storage.store(appSettings);
        gdprPreferences.saveSettings(appSettings.getGdprSettings());
    }

    io.reactivex.rxjava3.core.Completable loadFromStorage() {
        // Reads storage, records the result as the in-memory copy, then emits it without any
        // change check; a null from storage makes fromCallable fail with NullPointerException, so
        // nothing is set or emitted.
        return Single.fromCallable(storage::get).doOnSuccess(currentSettings::getAndSet)
                  .doOnSuccess(settingsObserver::onNext).ignoreElement();
    }

    public io.reactivex.rxjava3.core.Completable fetchSettings() {
        // Because persistSettings runs before onErrorResumeNext, only freshly fetched settings are
        // stored, and a failure in the request, convert or store falls back to the in-memory copy;
        // the transformer then sees either result before the change check.
        return api.getSettings(networkHostsProvider.getPrimaryHost())
                  .map(converter::convert)
                  .doOnSuccess(this::persistSettings).onErrorResumeNext(this::getCachedSettingsOrError)
                  .compose(settingsTransformer)
                  .doOnSuccess(this::publishIfChanged)
                  .ignoreElement();
    }
}
