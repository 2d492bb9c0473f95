/*
 * Produces one page-view model per submit by filling a provided builder with the source's primary
 * id as order id and secondary id as session id, then building it. A source that also implements
 * TrackingCodes supplies its not-authenticated text as the login id, so build skips the session
 * user lookup.
 */
package app.alerts;

import account.tracking.TrackingCodes;
import app.analytics.pageview.PageViewAnalyticsModel;

public class CheckoutSubmitter {
    private final javax.inject.Provider<CheckoutRequestBuilder> builderProvider;
    private final CheckoutSource checkoutSource;

    public CheckoutSubmitter(CheckoutSource checkoutSource, javax.inject.Provider<CheckoutRequestBuilder> builderProvider) {
        this.builderProvider = builderProvider;
        this.checkoutSource = checkoutSource;
    }

    PageViewAnalyticsModel submit() {
        // Taken from the provider on every call, not cached.
        CheckoutRequestBuilder checkoutRequestBuilder = builderProvider.get();

        if (checkoutSource instanceof TrackingCodes) {
            checkoutRequestBuilder.setLoginId(((TrackingCodes) checkoutSource).getNotAuthenticatedText());
        }
        return checkoutRequestBuilder
                .setOrderId(checkoutSource.getPrimaryId())
                .setSessionId(checkoutSource.getSecondaryId())
                .build();
    }
}
