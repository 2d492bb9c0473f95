package app.factory.lifecycle;

import androidx.lifecycle.LifecycleObserver;

import app.session7.SessionLifecycleObserver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Static provision of LifecycleObserver from a SessionLifecycleObserver.
 */
public final class LifecycleOwnerFactory implements Factory<LifecycleObserver> {

    public static LifecycleObserver provide(SessionLifecycleObserver owner) {
        // Delegates to CyneRenViewModelModule, checking the result with Preconditions.checkNotNullFromProvides.
        return Preconditions.checkNotNullFromProvides(CyneRenViewModelModule.INSTANCE.bindViewModel(owner));
    }
}
