/*
 * Returns fixed analytics strings for the account flow entered from checkout: the page id, the
 * category id and customer type from the NEW_ACCOUNT_CHECKOUT path, and cm_sp templates for the
 * same-address and email opt-in/out toggles, each with one %s for a caller to fill.
 */
package account.tracking;

import com.evtetra.analytics.metrics.models.AnalyticsCheckoutPathsBO;

public class NewAccountCheckoutTracking implements TrackingCodes {

    @Override
    public String getNotAuthenticatedText() {
        return "NOT AUTHENTICATED";
    }

    @Override
    public String getSameAddressOnTracking() {
        // Same-address toggles here name SAME_AS_SHIPPING, where the non-checkout flow uses
        // SAME_AS_BILLING.
        return "cm_sp=MANAGE_ACCOUNT-_-%s-_-SAME_AS_SHIPPING:ON";
    }

    @Override
    public String getSecondaryId() {
        return AnalyticsCheckoutPathsBO.CheckoutPath.NEW_ACCOUNT_CHECKOUT.categoryId;
    }

    @Override
    public String getSameAddressOffTracking() {
        return "cm_sp=MANAGE_ACCOUNT-_-%s-_-SAME_AS_SHIPPING:OFF";
    }

    @Override
    public String getCustomerType() {
        return AnalyticsCheckoutPathsBO.CheckoutPath.NEW_ACCOUNT_CHECKOUT.customerType;
    }

    @Override
    public String getOptOutTracking() {
        return "cm_sp=MANAGE_ACCOUNT-_-%s-_-EMAIL:OPT_OUT";
    }

    @Override
    public String getPrimaryId() {
        return "APP|ANDROID|CHECKOUT: ACCOUNT INFORMATION";
    }

    @Override
    public String getOptInTracking() {
        return "cm_sp=MANAGE_ACCOUNT-_-%s-_-EMAIL:OPT_IN";
    }
}
