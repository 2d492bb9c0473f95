/*
 * CheckoutSource that reports a fixed primary id and reads the secondary id, the category id, from
 * the manager's current checkout path on each call.
 */
package checkout.receipt;

import app.checkout8.CheckoutPathManager;

import app.alerts.CheckoutSource;

public class OrderReceiptInfo implements CheckoutSource {

    private final CheckoutPathManager orderHolder;

    public OrderReceiptInfo(CheckoutPathManager orderHolder) {
        this.orderHolder = orderHolder;
    }

    @Override
    public String getSecondaryId() {
        return orderHolder.getCheckoutPath().categoryId;
    }

    @Override
    public String getPrimaryId() {
        return "APP|ANDROID|CHECKOUT: ORDER RECEIPT";
    }
}
