/*
 * Supplies CheckoutSource identifiers for the sign-in screen: a fixed page name as the primary id
 * and the sign-in path category as the secondary id.
 */
package app.factory.analytics;

import com.evtetra.analytics.metrics.models.AnalyticsCheckoutPathsBO;

import app.alerts.CheckoutSource;
import app.checkout8.CheckoutPathManager;

public class SignInTracker implements CheckoutSource {

    private final CheckoutPathManager analyticsSource;

    public SignInTracker(CheckoutPathManager analyticsSource) {
        this.analyticsSource = analyticsSource;
    }

    @Override
    public String getSecondaryId() {
        // blockingGet holds the calling thread until the source yields one path, and rethrows the
        // error if the source fails.
        AnalyticsCheckoutPathsBO.SignInPath path = analyticsSource
                .observeSignInPaths()
                .blockingGet();
        return path.category;
    }

    @Override
    public String getPrimaryId() {
        String SIGN_IN_PAGE_NAME = "APP|ANDROID|SIGN IN";
        return SIGN_IN_PAGE_NAME;
    }
}
