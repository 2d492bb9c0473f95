package app.factory.lifecycle;

import androidx.lifecycle.p_2;

import app.session7.SessionLifecycleObserver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Static provision of p_2 from a SessionLifecycleObserver.
 */
public final class LifecycleOwnerFactory implements Factory<p_2> {

    public static p_2 provide(SessionLifecycleObserver owner) {
        // Delegates to CyneRenViewModelModule, checking the result with Preconditions.d.
        return Preconditions.d(CyneRenViewModelModule.INSTANCE.bindViewModel(owner));
    }
}
