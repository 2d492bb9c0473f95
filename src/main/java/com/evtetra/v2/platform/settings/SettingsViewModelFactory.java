/*
 * Dagger-style factory that builds a new SettingsViewModel from a settings repository and a
 * scheduler provider.
 */
package com.evtetra.v2.platform.settings;

import com.evtetra.common.utils.scheduler.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SettingsViewModelFactory implements Factory<SettingsViewModel>{

    private final Provider<AppSettingsRepository> repositoryProvider;
    private final Provider<SchedulerProvider> schedulersProvider;

    private SettingsViewModelFactory(Provider<AppSettingsRepository> repositoryProvider,
                                     Provider<SchedulerProvider> schedulersProvider) {
        this.repositoryProvider = repositoryProvider;
        this.schedulersProvider = schedulersProvider;
    }

    /**
     * Fetches both dependencies from their providers on each call, so each call yields a new view
     * model with whatever instances the providers return.
     */
    @Override
    public SettingsViewModel get() {
        return newInstance(repositoryProvider.get(), schedulersProvider.get());
    }

    /**
     * Static entry point that only stores the two providers for later get calls.
     */
    public static SettingsViewModelFactory create(Provider<AppSettingsRepository> repositoryProvider,
                                           Provider<SchedulerProvider> schedulersProvider) {
        return new SettingsViewModelFactory(repositoryProvider, schedulersProvider);
    }

    /**
     * Builds a view model directly from ready dependencies, without going through providers.
     */
    public static SettingsViewModel newInstance(AppSettingsRepository repository, SchedulerProvider schedulers) {
        return new SettingsViewModel(repository, schedulers);
    }
}
