/*
 * Dagger factory giving a fresh ForgotPasswordTracker on every get, built from whatever
 * CheckoutPathManager the provider returns then; newInstance does the same for a manager the
 * caller already has, and create is the only way to make the factory.
 */
package app.factory.analytics;

import app.checkout8.CheckoutPathManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ForgotPasswordTrackerFactory implements Factory<ForgotPasswordTracker> {

    private final Provider<CheckoutPathManager> source;

    private ForgotPasswordTrackerFactory(Provider<CheckoutPathManager> source) {
        this.source = source;
    }

    public static ForgotPasswordTrackerFactory create(Provider<CheckoutPathManager> source) {
        return new ForgotPasswordTrackerFactory(source);
    }

    public static ForgotPasswordTracker newInstance(CheckoutPathManager instance) {
        return new ForgotPasswordTracker(instance);
    }

    @Override
    public ForgotPasswordTracker get() {
        return newInstance(source.get());
    }
}
