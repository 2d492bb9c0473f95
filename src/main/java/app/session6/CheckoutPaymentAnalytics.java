/*
 * Supplies checkout analytics identifiers: a fixed payment-method page name as the primary id, and
 * the current checkout path's categoryId as the secondary id, read on each call.
 */
package app.session6;

import app.alerts.CheckoutSource;
import app.checkout8.CheckoutPathManager;

public class CheckoutPaymentAnalytics implements CheckoutSource {

    private final CheckoutPathManager source;

    public CheckoutPaymentAnalytics(CheckoutPathManager source) {
        this.source = source;
    }

    @Override
    public String getSecondaryId() {
        return source.getCheckoutPath().categoryId;
    }

    @Override
    public String getPrimaryId() {
        return "APP|ANDROID|CHECKOUT: PAYMENT METHOD";
    }
}
