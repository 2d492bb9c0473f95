/*
 * Dagger factory that resolves the event handler and the CheckoutPathManager on each get() and
 * builds a new ForcedPasswordResetTracker from them.
 */
package analytics.checkout;

import com.evtetra.analytics.CheckoutEventHandler;

import app.checkout8.CheckoutPathManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ForcedPasswordResetTrackerFactory implements Factory<ForcedPasswordResetTracker> {
    private final Provider<CheckoutEventHandler> analytics;
    private final Provider<CheckoutPathManager> siteConfig;

    private ForcedPasswordResetTrackerFactory(Provider<CheckoutEventHandler> analytics, Provider<CheckoutPathManager> siteConfig) {
        this.analytics = analytics;
        this.siteConfig = siteConfig;
    }

    @Override
    public ForcedPasswordResetTracker get() {
        // Both dependencies are resolved here, so the tracker holds fixed instances rather than
        // providers; the argument order matches newInstance.
        return newInstance(analytics.get(), siteConfig.get());
    }

    public static ForcedPasswordResetTrackerFactory create(Provider<CheckoutEventHandler> analytics, Provider<CheckoutPathManager> siteConfig) {
        return new ForcedPasswordResetTrackerFactory(analytics, siteConfig);
    }

    /**
     * Direct construction for callers that already hold resolved values; get() delegates here.
     */
    public static ForcedPasswordResetTracker newInstance(CheckoutEventHandler analytics, CheckoutPathManager siteConfig) {
        return new ForcedPasswordResetTracker(analytics, siteConfig);
    }
}
