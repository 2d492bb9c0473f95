/*
 * Dagger factory creating a new SignInTracker on each get from the CheckoutPathManager its
 * provider yields at that time; newInstance serves callers that already hold a manager.
 */
package app.factory.analytics;

import app.checkout8.CheckoutPathManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SignInTrackerFactory implements Factory<SignInTracker> {

    private final Provider<CheckoutPathManager> source;

    private SignInTrackerFactory(Provider<CheckoutPathManager> source) {
        this.source = source;
    }

    public static SignInTrackerFactory create(Provider<CheckoutPathManager> source) {
        return new SignInTrackerFactory(source);
    }

    public static SignInTracker newInstance(CheckoutPathManager instance) {
        return new SignInTracker(instance);
    }

    @Override
    public SignInTracker get() {
        return newInstance(source.get());
    }
}
