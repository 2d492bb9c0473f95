/*
 * Sends product-confirmation choices as simple category and action events through the shared
 * CheckoutEventHandler, each action formed from a choice type and an answer.
 */
package analytics.checkout;

import app.analytics.events.AnalyticsEvent2;
import com.evtetra.analytics.CheckoutEventHandler;

/**
 * Tracker for Advanced order/Auto delivery etc
 */
public class ProductConfirmationTracker {

    private CheckoutEventHandler analytics;

    public ProductConfirmationTracker(CheckoutEventHandler analytics) {
        this.analytics = analytics;
    }

    private void sendEvent(String category, String action) {
        AnalyticsEvent2 event = new AnalyticsEvent2(category, action);
        analytics.handle(event);
    }

    private String confirmationPage(String actionType, String state) {
        // ("WAITLIST", "YES") gives 'cm_sp=PRODUCT_CONFIRMATION-_-WAITLIST-_-YES'; the category
        // passed to each public method is sent unchanged.
        return String.format("cm_sp=PRODUCT_CONFIRMATION-_-%s-_-%s", actionType, state);
    }

    public void trackWaitlistYes(String category) {
        sendEvent(category, confirmationPage("WAITLIST", "YES"));
    }

    public void trackWaitlistNo(String category) {
        sendEvent(category, confirmationPage("WAITLIST", "NO"));
    }

    public void trackAdvancedOrderNo(String category) {
        sendEvent(category, confirmationPage("ADVANCED_ORDER", "NO"));
    }

    public void trackAdvancedOrderYes(String category) {
        sendEvent(category, confirmationPage("ADVANCED_ORDER", "YES"));
    }

    public void trackIxnoTorNoAddSingle(String category) {
        sendEvent(category, confirmationPage("AUTO_DELIVERY", "NO_ADD_SINGLE_SHIPMENT"));
    }

    public void trackIxnoTorYes(String category) {
        sendEvent(category, confirmationPage("AUTO_DELIVERY", "YES"));
    }
}
