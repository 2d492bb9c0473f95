/*
 * Supplies checkout analytics identifiers: a fixed primary id string, and a secondary id that is
 * read from the current checkout path's categoryId on every call, so it follows the path's state
 * at call time.
 */
package checkout2;

import app.checkout8.CheckoutPathManager;

import app.alerts.CheckoutSource;

public class AddressInfoTracking implements CheckoutSource {
    private final CheckoutPathManager checkoutPathManager;

    public AddressInfoTracking(CheckoutPathManager checkoutPathManager) {
        this.checkoutPathManager = checkoutPathManager;
    }

    @Override
    public String getPrimaryId() {
        return "APP|ANDROID|CHECKOUT: ADDRESS INFORMATION";
    }

    @Override
    public String getSecondaryId() {
        return checkoutPathManager.getCheckoutPath().categoryId;
    }
}
