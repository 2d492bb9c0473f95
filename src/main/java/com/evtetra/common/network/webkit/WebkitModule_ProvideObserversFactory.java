/*
 * Builds the WebkitModule observer set: get obtains a starter from its provider and passes it to
 * createObservers, which casts it back to WebkitNotFoundActivityStarter, calls
 * WebkitModule.provideObserver and fails if that returns null.
 */
package com.evtetra.common.network.webkit;

import androidx.lifecycle.LifecycleObserver;

import java.util.Set;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class WebkitModule_ProvideObserversFactory implements Factory<Set<LifecycleObserver>> {

    private Provider<WebkitNotFoundActivityStarter> starterProvider;

    @Override
    public Set<LifecycleObserver> get() {
        return createObservers(starterProvider.get());
    }

    public static Set<LifecycleObserver> createObservers(
            Object starter) {
        return Preconditions.checkNotNullFromProvides(
                WebkitModule.provideObserver((WebkitNotFoundActivityStarter) starter));
    }
}
