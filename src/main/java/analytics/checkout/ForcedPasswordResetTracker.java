/*
 * Sends one fixed-page analytics event for a forced password reset, with a promotion string built
 * from the sign-in path's site promotion path.
 */
package analytics.checkout;

import com.evtetra.analytics.CheckoutEventHandler;

import app.analytics.events.AnalyticsEvent2;
import app.checkout8.CheckoutPathManager;

public class ForcedPasswordResetTracker {
    private final CheckoutEventHandler analytics;
    private final CheckoutPathManager siteConfig;

    public ForcedPasswordResetTracker(CheckoutEventHandler analytics, CheckoutPathManager siteConfig) {
        this.analytics = analytics;
        this.siteConfig = siteConfig;
    }

    /**
     * The second constructor argument fills its %s with the sign-in path's sitePromotionPath. A
     * path "X" gives "cm_sp=X-_-TOOLS-_-FORCED_PASSWORD_RESET".
     */
    public void trackForcedPasswordReset() {
        AnalyticsEvent2 event;
        event = new AnalyticsEvent2("APP|ANDROID|SIGN IN: FORCED PASSWORD RESET",
                String.format("cm_sp=%s-_-TOOLS-_-FORCED_PASSWORD_RESET",
                        siteConfig.getSignInPath().sitePromotionPath));

        analytics.handle(event);
    }
}
