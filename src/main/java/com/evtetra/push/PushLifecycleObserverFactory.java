/*
 * Dagger-style factory for PushLifecycleObserver. Each get() fetches the network status, the push
 * service and the EventBus from its providers and returns a new observer. This factory caches
 * nothing, so each call yields a distinct observer.
 */
package com.evtetra.push;

import org.greenrobot.eventbus.EventBus;
import jx.NetworkStatus;
import app.push.PushService;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PushLifecycleObserverFactory implements Factory<PushLifecycleObserver> {
    private final Provider<NetworkStatus> networkStatusProvider;
    private final Provider<PushService> pushServiceProvider;
    private final Provider<EventBus> eventBusProvider;

    private PushLifecycleObserverFactory(Provider<NetworkStatus> provider, Provider<PushService> provider2, Provider<EventBus> provider3) {
        this.networkStatusProvider = provider;
        this.pushServiceProvider = provider2;
        this.eventBusProvider = provider3;
    }

    public static PushLifecycleObserverFactory create(Provider<NetworkStatus> provider, Provider<PushService> provider2, Provider<EventBus> provider3) {
        return new PushLifecycleObserverFactory(provider, provider2, provider3);
    }

    public static PushLifecycleObserver newInstance(NetworkStatus networkStatus, PushService pushService, EventBus eventBus) {
        return new PushLifecycleObserver(networkStatus, pushService, eventBus);
    }

    @Override
    public PushLifecycleObserver get() {
        return newInstance(this.networkStatusProvider.get(), this.pushServiceProvider.get(), this.eventBusProvider.get());
    }
}
