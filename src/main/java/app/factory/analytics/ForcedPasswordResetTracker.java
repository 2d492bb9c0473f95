/*
 * Supplies CheckoutSource identifiers for the forced password reset screen: a fixed page name as
 * the primary id and the sign-in path category as the secondary id.
 */
package app.factory.analytics;

import app.alerts.CheckoutSource;
import app.checkout8.CheckoutPathManager;

public class ForcedPasswordResetTracker implements CheckoutSource {

    private final CheckoutPathManager analyticsSource;

    public ForcedPasswordResetTracker(CheckoutPathManager analyticsSource) {
        this.analyticsSource = analyticsSource;
    }

    @Override
    public String getSecondaryId() {
        // Looked up on every call rather than cached when the tracker is built.
        return analyticsSource.getSignInPath().category;
    }

    @Override
    public String getPrimaryId() {
        String FORCED_PASSWORD_RESET_PAGE_NAME = "APP|ANDROID|SIGN IN: FORCED PASSWORD RESET";
        return FORCED_PASSWORD_RESET_PAGE_NAME;
    }
}
