/*
 * Dagger factory that builds a new ForcedPasswordResetTracker on each get, pulling the
 * CheckoutPathManager from the provider at that moment; create wraps the provider, and newInstance
 * builds a tracker from a manager the caller already holds.
 */
package app.factory.analytics;

import app.checkout8.CheckoutPathManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ForcedPasswordResetTrackerFactory implements Factory<ForcedPasswordResetTracker> {

    private final Provider<CheckoutPathManager> source;

    private ForcedPasswordResetTrackerFactory(Provider<CheckoutPathManager> source) {
        this.source = source;
    }

    public static ForcedPasswordResetTrackerFactory create(Provider<CheckoutPathManager> source) {
        return new ForcedPasswordResetTrackerFactory(source);
    }

    public static ForcedPasswordResetTracker newInstance(CheckoutPathManager instance) {
        return new ForcedPasswordResetTracker(instance);
    }

    @Override
    public ForcedPasswordResetTracker get() {
        return newInstance(source.get());
    }
}
