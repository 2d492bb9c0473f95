package analytics;

/**
 * Analytics of the checkout summary: told once per summary, after the order summary factory
 * (app.injection.OrderSummaryFactoryImpl) has added every shipping group and line item. Written
 * from its callers, which call track() only; the cart module (app.di.CartModule) hands it to the
 * factory.
 */
public interface AnalyticsTracker {

    void track();
}
