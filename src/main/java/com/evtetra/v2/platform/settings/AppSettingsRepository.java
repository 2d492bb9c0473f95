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

import iu0.q_2;
import iu0.u_2;
import iu0.v_2;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.subjects.Subject;

import p11.a_2;

@ApplicationScope
public class AppSettingsRepository {

    /**
     * The last settings loaded from storage, used as the fallback when a fetch fails.
     */
    private final AtomicReference<AppSettings> currentSettings = new AtomicReference<>();

    private final AppSettingsApi api;
    private final Converter<AppSettingsDto, AppSettings> converter;
    private final Storage<AppSettings> storage;
    private final Subject<AppSettings> settingsObserver;
    private final GdprPreferencesManager gdprPreferences;

    private final NetworkHostsProvider networkHostsProvider;

    private final v_2<AppSettings, AppSettings> settingsTransformer;

    private final mu0.b_2 disposable;

    @SuppressWarnings("CheckResult")
    AppSettingsRepository(final AppSettingsApi api,
                          final Converter<AppSettingsDto, AppSettings> converter,
                          final Storage<AppSettings> storage,
                          final Subject<AppSettings> settingsObserver,
                          final GdprPreferencesManager gdprPreferences,
                          final LegacySettingsApplier settingsApplier,
                          final NetworkHostsProvider networkHostsProvider,
                          final v_2<AppSettings, AppSettings> settingsTransformer) {
        this.api = api;
        this.converter = converter;
        this.storage = storage;
        this.settingsObserver = settingsObserver;
        this.gdprPreferences = gdprPreferences;
        this.settingsTransformer = settingsTransformer;
        this.networkHostsProvider = networkHostsProvider;
        // Every published settings object is applied to the legacy holders before it reaches other
        // subscribers. Apply errors are logged and end this subscription.
        this.disposable = this.settingsObserver.C(settingsApplier::apply)
                                               .z0(settings -> {
                                               }, error -> a_2.i(error, "Error during applying settings to legacy "));
    }

    /**
     * Fails with ProviderException only when nothing has been loaded from storage yet.
     */
    private u_2<AppSettings> getCachedSettingsOrError(final Throwable thr) throws Exception {
        if (ReferenceCheckerHelper.isNull(currentSettings.get())) {
            return q_2.n(new ProviderException("Application is not ready to be used. No app settings detected.", thr));
        }
        return q_2.v(currentSettings.get());
    }

    private void publishIfChanged(AppSettings settings) throws Exception {
        // Compares with the storage-loaded snapshot and skips re-publishing an equal AppSettings.
        if (!settings.equals(currentSettings.get())) {
            settingsObserver.onNext(settings);
        }
    }

    private void persistSettings(final AppSettings appSettings) {
        storage.store(appSettings);
        gdprPreferences.saveSettings(appSettings.getGdprSettings());
    }

    iu0.b_2 loadFromStorage() {
        // Publishes the stored settings and records them as the fallback.
        return q_2.t(storage::get).m(currentSettings::getAndSet)
                  .m(settingsObserver::onNext).u();
    }

    public iu0.b_2 fetchSettings() {
        // Order matters: persist before the error fallback, so only a successful fetch is stored;
        // the fallback result still passes through the transformer and publishIfChanged.
        return api.getSettings(networkHostsProvider.getPrimaryHost())
                  .w(converter::convert)
                  .m(this::persistSettings).z(this::getCachedSettingsOrError)
                  .e(settingsTransformer)
                  .m(this::publishIfChanged)
                  .u();
    }
}
