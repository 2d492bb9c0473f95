package com.evtetra.v2.platform.settings;

import com.evtetra.common.utils.scheduler.SchedulerProvider;

import yq0.e_2;
import yq0.j_2;

public final class SettingsViewModelFactory implements e_2<SettingsViewModel>{

    private final j_2<AppSettingsRepository> repositoryProvider;
    private final j_2<SchedulerProvider> schedulersProvider;

    private SettingsViewModelFactory(j_2<AppSettingsRepository> repositoryProvider,
                                     j_2<SchedulerProvider> schedulersProvider) {
        this.repositoryProvider = repositoryProvider;
        this.schedulersProvider = schedulersProvider;
    }

    @Override
    public SettingsViewModel get() {
        // Fetches fresh dependencies from the providers on every get call.
        return newInstance(repositoryProvider.get(), schedulersProvider.get());
    }

    public static SettingsViewModelFactory create(j_2<AppSettingsRepository> repositoryProvider,
                                           j_2<SchedulerProvider> schedulersProvider) {
        return new SettingsViewModelFactory(repositoryProvider, schedulersProvider);
    }

    public static SettingsViewModel newInstance(AppSettingsRepository repository, SchedulerProvider schedulers) {
        return new SettingsViewModel(repository, schedulers);
    }
}
