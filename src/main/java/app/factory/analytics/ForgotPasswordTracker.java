/*
 * Supplies CheckoutSource identifiers for the forgot password screen: a fixed page name as the
 * primary id and, as the secondary id, the sign-in path category looked up on each call.
 */
package app.factory.analytics;

import app.alerts.CheckoutSource;
import app.checkout8.CheckoutPathManager;

public class ForgotPasswordTracker implements CheckoutSource {

    private final CheckoutPathManager analyticsSource;

    public ForgotPasswordTracker(CheckoutPathManager analyticsSource) {
        this.analyticsSource = analyticsSource;
    }

    @Override
    public String getSecondaryId() {
        return analyticsSource.getSignInPath().category;
    }

    @Override
    public String getPrimaryId() {
        String FORGOT_PASSWORD_PAGE_NAME = "APP|ANDROID|SIGN IN: FORGOT PASSWORD";
        return FORGOT_PASSWORD_PAGE_NAME;
    }
}
