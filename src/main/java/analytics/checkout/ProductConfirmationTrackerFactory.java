/*
 * Dagger factory that builds a ProductConfirmationTracker from a single event handler provider,
 * resolving it on each get() and returning a new tracker every time.
 */
package analytics.checkout;

import com.evtetra.analytics.CheckoutEventHandler;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProductConfirmationTrackerFactory implements Factory<ProductConfirmationTracker> {
    private final Provider<CheckoutEventHandler> analytics;

    private ProductConfirmationTrackerFactory(Provider<CheckoutEventHandler> analytics) {
        this.analytics = analytics;
    }

    @Override
    public ProductConfirmationTracker get() {
        return provide(analytics.get());
    }

    public static ProductConfirmationTrackerFactory create(Provider<CheckoutEventHandler> analytics) {
        return new ProductConfirmationTrackerFactory(analytics);
    }

    public static ProductConfirmationTracker provide(CheckoutEventHandler analytics) {
        return new ProductConfirmationTracker(analytics);
    }
}
