package analytics.checkout;

import com.evtetra.analytics.CheckoutEventHandler;
import yq0.e_2;
import yq0.j_2;

/**
 * Factory for ProductConfirmationTracker. analytics is resolved on each get(), so every call
 * returns a new tracker.
 */
public final class ProductConfirmationTrackerFactory implements e_2<ProductConfirmationTracker> {
    private final j_2<CheckoutEventHandler> analytics;

    private ProductConfirmationTrackerFactory(j_2<CheckoutEventHandler> analytics) {
        this.analytics = analytics;
    }

    @Override
    public ProductConfirmationTracker get() {
        return provide(analytics.get());
    }

    public static ProductConfirmationTrackerFactory create(j_2<CheckoutEventHandler> analytics) {
        return new ProductConfirmationTrackerFactory(analytics);
    }

    public static ProductConfirmationTracker provide(CheckoutEventHandler analytics) {
        return new ProductConfirmationTracker(analytics);
    }
}
