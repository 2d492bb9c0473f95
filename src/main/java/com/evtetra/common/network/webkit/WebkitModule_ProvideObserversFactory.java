package com.evtetra.common.network.webkit;

import androidx.lifecycle.LifecycleObserver;

import java.util.Set;

import yq0.Factory;
import yq0.Preconditions;
import yq0.Provider;

/**
 * Builds the observer set from the injected starter; the result is passed through Preconditions
 * before it is returned.
 */
public final class WebkitModule_ProvideObserversFactory implements Factory<Set<LifecycleObserver>> {

    private Provider<WebkitNotFoundActivityStarter> starterProvider;

    @Override
    public Set<LifecycleObserver> get() {
        return createObservers(starterProvider.get());
    }

    public static Set<LifecycleObserver> createObservers(
            Object starter) {
        return Preconditions.d(
                WebkitModule.provideObserver((WebkitNotFoundActivityStarter) starter));
    }
}
