/*
 * Returns fixed analytics strings for account creation outside checkout, shaped like the checkout
 * variant: a MY ACCOUNT page id, the category id and customer type from the
 * NEW_ACCOUNT_NON_CHECKOUT path, and cm_sp templates with one %s each. Its email opt-in/out
 * templates match the checkout variant's, and only the same-address ones differ.
 */
package account.tracking;

import com.evtetra.analytics.metrics.models.AnalyticsCheckoutPathsBO;

public class NewAccountNonCheckoutTracking implements TrackingCodes {
    @Override
    public String getNotAuthenticatedText() {
        return "NOT AUTHENTICATED";
    }

    @Override
    public String getSameAddressOnTracking() {
        return "cm_sp=MANAGE_ACCOUNT-_-%s-_-SAME_AS_BILLING:ON";
    }

    @Override
    public String getSecondaryId() {
        return AnalyticsCheckoutPathsBO.CheckoutPath.NEW_ACCOUNT_NON_CHECKOUT.categoryId;
    }

    @Override
    public String getSameAddressOffTracking() {
        return "cm_sp=MANAGE_ACCOUNT-_-%s-_-SAME_AS_BILLING:OFF";
    }

    @Override
    public String getCustomerType() {
        return AnalyticsCheckoutPathsBO.CheckoutPath.NEW_ACCOUNT_NON_CHECKOUT.customerType;
    }

    @Override
    public String getOptOutTracking() {
        return "cm_sp=MANAGE_ACCOUNT-_-%s-_-EMAIL:OPT_OUT";
    }

    @Override
    public String getPrimaryId() {
        return "APP|ANDROID|MY ACCOUNT: CREATE ACCOUNT";
    }

    @Override
    public String getOptInTracking() {
        return "cm_sp=MANAGE_ACCOUNT-_-%s-_-EMAIL:OPT_IN";
    }
}
