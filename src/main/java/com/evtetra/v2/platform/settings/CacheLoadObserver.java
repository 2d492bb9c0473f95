/*
 * Lifecycle observer that starts the repository's storage load once the observed owner reaches
 * ON_CREATE, logging success at debug level and failure at info level.
 */
package com.evtetra.v2.platform.settings;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import io.reactivex.rxjava3.disposables.Disposable;

import timber.log.Timber;

public class CacheLoadObserver implements LifecycleObserver {

    private final AppSettingsRepository repository;

    private Disposable cacheLoadDisposable;

    public CacheLoadObserver(final AppSettingsRepository repository) {
        this.repository = repository;
    }

    /**
     * No scheduler is applied, so the storage read runs synchronously on the thread that delivers
     * the lifecycle event.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {
        cacheLoadDisposable = repository.loadFromStorage().subscribe(
                () -> Timber.d("Cache loaded successfully"),
                throwable -> Timber.i(throwable,
                                   "ALERT!!:::For some reason cache cannot be loaded. Need to check code implementation.:::")
        );
    }
}
