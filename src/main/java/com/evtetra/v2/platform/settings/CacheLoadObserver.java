package com.evtetra.v2.platform.settings;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import mu0.b_2;

import p11.a_2;

public class CacheLoadObserver implements LifecycleObserver {

    private final AppSettingsRepository repository;

    private b_2 cacheLoadDisposable;

    public CacheLoadObserver(final AppSettingsRepository repository) {
        this.repository = repository;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {
        cacheLoadDisposable = repository.loadFromStorage().B(
                () -> a_2.d("Cache loaded successfully"),
                throwable -> a_2.i(throwable,
                                   "ALERT!!:::For some reason cache cannot be loaded. Need to check code implementation.:::")
        );
    }
}
