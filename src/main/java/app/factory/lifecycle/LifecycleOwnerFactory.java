/*
 * Dagger factory that exposes a SessionLifecycleObserver as a LifecycleObserver: get pulls the
 * observer from the provider on each call and passes it to the static provide, which can also be
 * called directly.
 */
package app.factory.lifecycle;

import androidx.lifecycle.LifecycleObserver;

import app.session7.SessionLifecycleObserver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Static provision of LifecycleObserver from a SessionLifecycleObserver.
 */
public final class LifecycleOwnerFactory implements Factory<LifecycleObserver> {
    /**
     * Queried once per get; the factory keeps no other state.
     */
    private final dagger.internal.Provider<SessionLifecycleObserver> ownerProvider;

    private LifecycleOwnerFactory(dagger.internal.Provider<SessionLifecycleObserver> ownerProvider) {
        this.ownerProvider = ownerProvider;
    }

    @Override
    public LifecycleObserver get() {
        return provide(ownerProvider.get());
    }

    public static LifecycleOwnerFactory create(dagger.internal.Provider<SessionLifecycleObserver> ownerProvider) {
        return new LifecycleOwnerFactory(ownerProvider);
    }

    /**
     * A null result from bindViewModel raises a NullPointerException here instead of entering the
     * graph.
     */
    public static LifecycleObserver provide(SessionLifecycleObserver owner) {
        // Delegates to CyneRenViewModelModule, checking the result with Preconditions.checkNotNullFromProvides.
        return Preconditions.checkNotNullFromProvides(CyneRenViewModelModule.INSTANCE.bindViewModel(owner));
    }
}
