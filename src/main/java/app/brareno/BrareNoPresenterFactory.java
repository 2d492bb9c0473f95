/*
 * Dagger factory that constructs BrareNoPresenter from nine injected providers, passing their
 * values in the presenter's constructor order. create() captures the providers, get() resolves
 * them and delegates to newInstance(), and newInstance() calls the constructor directly for
 * callers that already hold plain instances.
 */
package app.brareno;

import com.evtetra.common.appsettings.SettingsRegistry;
import com.evtetra.common.sharedprefs.SharedPreferencesProvider;
import com.evtetra.common.utils.networkstate.NetworkState;
import com.evtetra.common.utils.scheduler.SchedulerProvider;

import commerce.CommerceService;
import app.dranebex.ImagePreloader;
import app.onairitem.TimerProvider;
import app.onairnavigation.OnAirNavigationTestVariantObservable;

import java.util.Calendar;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds an BrareNoPresenter, reading all nine dependency providers on each get() call.
 */
public final class BrareNoPresenterFactory implements Factory<BrareNoPresenter> {
    /**
     * Each provider field is read only in get(); whether a call receives a shared or a fresh
     * dependency depends on the provider handed to create().
     */
    private final Provider<SettingsRegistry> settingsProvider;

    private final Provider<SharedPreferencesProvider> preferencesProvider;

    private final Provider<NetworkState> networkStateProvider;

    private final Provider<CommerceService> sessionProvider;

    private final Provider<Calendar> calendarProvider;

    private final Provider<ImagePreloader> imagePreloaderProvider;

    private final Provider<OnAirNavigationTestVariantObservable> videoRepositoryProvider;

    private final Provider<TimerProvider> timerProviderProvider;

    private final Provider<SchedulerProvider> schedulersProvider;

    /**
     * Private so that construction goes through create(); the nine arguments are stored unchanged
     * and without null checks.
     */
    private BrareNoPresenterFactory(Provider<SettingsRegistry> settingsProvider,
            Provider<SharedPreferencesProvider> preferencesProvider, Provider<NetworkState> networkStateProvider,
            Provider<CommerceService> sessionProvider, Provider<Calendar> calendarProvider,
            Provider<ImagePreloader> imagePreloaderProvider,
            Provider<OnAirNavigationTestVariantObservable> videoRepositoryProvider,
            Provider<TimerProvider> timerProviderProvider, Provider<SchedulerProvider> schedulersProvider) {
        this.settingsProvider = settingsProvider;
        this.preferencesProvider = preferencesProvider;
        this.networkStateProvider = networkStateProvider;
        this.sessionProvider = sessionProvider;
        this.calendarProvider = calendarProvider;
        this.imagePreloaderProvider = imagePreloaderProvider;
        this.videoRepositoryProvider = videoRepositoryProvider;
        this.timerProviderProvider = timerProviderProvider;
        this.schedulersProvider = schedulersProvider;
    }

    /**
     * Storing providers instead of values delays resolution until get(), so nothing is resolved
     * when the factory is created.
     */
    public static BrareNoPresenterFactory create(Provider<SettingsRegistry> settingsProvider,
            Provider<SharedPreferencesProvider> preferencesProvider, Provider<NetworkState> networkStateProvider,
            Provider<CommerceService> sessionProvider, Provider<Calendar> calendarProvider,
            Provider<ImagePreloader> imagePreloaderProvider,
            Provider<OnAirNavigationTestVariantObservable> videoRepositoryProvider,
            Provider<TimerProvider> timerProviderProvider, Provider<SchedulerProvider> schedulersProvider) {
        return new BrareNoPresenterFactory(settingsProvider, preferencesProvider, networkStateProvider, sessionProvider, calendarProvider, imagePreloaderProvider, videoRepositoryProvider, timerProviderProvider, schedulersProvider);
    }

    /**
     * The arguments map one-to-one onto the presenter constructor; all nine types differ, so a
     * misordered call fails to compile instead of wiring the wrong dependency.
     */
    public static BrareNoPresenter newInstance(SettingsRegistry settings, SharedPreferencesProvider preferences,
            NetworkState networkState, CommerceService session, Calendar calendar, ImagePreloader imageLoader,
            OnAirNavigationTestVariantObservable videoRepository, TimerProvider timerProvider,
            SchedulerProvider schedulers) {
        return new BrareNoPresenter(settings, preferences, networkState, session, calendar, imageLoader, videoRepository, timerProvider, schedulers);
    }

    @Override
    public BrareNoPresenter get() {
        // Every call returns a new presenter, even when the providers return shared dependencies,
        // because newInstance() always uses new.
        return newInstance(settingsProvider.get(), preferencesProvider.get(), networkStateProvider.get(), sessionProvider.get(), calendarProvider.get(), imagePreloaderProvider.get(), videoRepositoryProvider.get(), timerProviderProvider.get(), schedulersProvider.get());
    }
}
