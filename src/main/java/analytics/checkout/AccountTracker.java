/*
 * Turns sign-in and account screen events into analytics events and hands each one to the shared
 * CheckoutEventHandler. Page views come from a CheckoutRequestBuilder, link and error events from
 * an AdobeAnalyticsBuilder, attribute updates from a UserAttributesAnalyticsBuilder, and each
 * builder is fetched through its Provider when an event is sent. The previous page name in
 * PreviousPageNameProvider is state shared with other trackers. Several methods send its current
 * value as the referring page and then overwrite it, and trackSignInComplete reads it to choose
 * between the account-created and sign-in events. trackTokenExpiry and setUserHash read the stored
 * CheckoutBO.
 */
package analytics.checkout;

import android.os.Bundle;

import app.alerts.CheckoutRequestBuilder;
import app.analytics.events.AdobeAnalyticsBuilder;
import app.analytics.events.AnalyticsEvent2;
import app.analytics.events.UserAttributesAnalyticsBuilder;
import app.analytics.pageview.PageViewAnalyticsModel;
import app.checkout3.CheckoutMessageHelper;
import app.checkout3.PreviousPageNameProvider;
import app.checkout3.TokenParser;
import app.checkout8.CheckoutPathManager;
import checkout.builders.ModuleBuilder;
import com.evtetra.analytics.CheckoutEventHandler;
import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.common.storages.Storage;
import com.evtetra.models.bo.authentication.UserAttributesBO;
import com.evtetra.models.bo.checkout.CheckoutBO;
import app.token.TokenExpiryEvent;
import javax.inject.Provider;
import tracking.TrackingEvent;

public class AccountTracker {

    private final CheckoutEventHandler analytics;
    /**
     * Shared previous page name: methods here read it as the referring page and then write the
     * name of the page they just tracked.
     */
    private final PreviousPageNameProvider userProvider;
    private final CheckoutPathManager productProvider;
    private final CheckoutMessageHelper sourceResolver;
    /**
     * Builders are reached through Providers and fetched with get() inside each method, so each
     * event's fields are set on the builder obtained for that call rather than on one kept in a
     * field.
     */
    private final javax.inject.Provider<AdobeAnalyticsBuilder> eventBuilderProvider;
    private final javax.inject.Provider<ModuleBuilder> accountInfoProvider;
    private final javax.inject.Provider<CheckoutRequestBuilder> sessionProvider;
    private final Provider<UserAttributesAnalyticsBuilder> eventProvider;
    /**
     * Read for the JWT in trackTokenExpiry and replaced as a whole in setUserHash; get() must
     * return a non-null CheckoutBO for both.
     */
    private final Storage<CheckoutBO> checkoutStorage;
    private final TokenParser tokenParser;

    public AccountTracker(CheckoutEventHandler analytics,
                          Provider<ModuleBuilder> accountInfoProvider,
                          Provider<CheckoutRequestBuilder> sessionProvider,
                          CheckoutPathManager productProvider,
                          CheckoutMessageHelper sourceResolver,
                          Provider<AdobeAnalyticsBuilder> eventBuilderProvider,
                          Provider<UserAttributesAnalyticsBuilder> eventProvider,
                          PreviousPageNameProvider userProvider,
                          Storage<CheckoutBO> checkoutStorage,
                          TokenParser tokenParser) {
        this.analytics = analytics;
        this.accountInfoProvider = accountInfoProvider;
        this.sessionProvider = sessionProvider;
        this.productProvider = productProvider;
        this.sourceResolver = sourceResolver;
        this.eventBuilderProvider = eventBuilderProvider;
        this.eventProvider = eventProvider;
        this.userProvider = userProvider;
        this.checkoutStorage = checkoutStorage;
        this.tokenParser = tokenParser;
    }

    /**
     * Sends the finished-account page view, then records 'my account: create account' as the
     * previous page, so a following trackSignInComplete picks this method again until something
     * else overwrites the name.
     */
    private void trackAccountCreated(String referralCode) {
        analytics.handle(sessionProvider.get()
                .setOrderId("my account: create account")
                .setShippingMethod("my account: create account")
                .setSessionId("newaccount")
                .setCartSegment("signUpComplete")
                .setStepName("newaccount")
                .setReferralCode(referralCode)
                .setPaymentGroup("NEW ACCOUNT SETUP".toLowerCase())
                .setPaymentMethod("sign in")
                .setStatusCode(128)
                .build());
        userProvider.setPreviousPageName("my account: create account");
    }

    /**
     * Sends the current previous page name as the referring value and only afterwards overwrites
     * it with 'sign in'; swapping the two steps would report the sign-in page as its own referrer.
     */
    private void trackSignIn(String referralCode) {
        analytics.handle(sessionProvider.get()
                .setOrderId("sign in")
                .setShippingMethod("sign in")
                .setSessionId("sign in")
                .setCartSegment("loginComplete")
                .setStepName("myaccount-login")
                .setReferralCode(referralCode)
                .setPaymentGroup("ACCOUNT LOGIN".toLowerCase())
                .setPaymentMethod(userProvider.getPreviousPageName())
                .setStatusCode(128)
                .build());
        userProvider.setPreviousPageName("sign in");
    }

    /**
     * The caller's errorType goes into the event's error code field, while the error type field
     * always carries the fixed text 'login failed'.
     */
    private void trackLoginFailed(String errorMessage, String errorType) {
        analytics.handle(eventBuilderProvider.get()
                .setErrorCode(errorType)
                .setErrorMessage(errorMessage)
                .setErrorType("login failed")
                .setLinkSection("sign in")
                .setPageName("sign in")
                .setLinkName("login failed")
                .setLinkType("btn")
                .setLinkCategory("sign in")
                .setPageNumber(128)
                .setEvent("error")
                .build());
    }

    public void trackSignInError(Bundle bundle) {
        // getString returns null when the key is absent, and the check below then skips the event.
        String source = bundle.getString("DIALOG_SELECTED_BUTTON_TEXT_KEY");

        // Only non-blank button text is tracked; toConstantCase of that text fills the %s, so the
        // action is 'cm_sp=SIGN_IN-_-ERROR-_-' followed by the converted text.
        if (ReferenceCheckerHelper.hasNonBlankText(source)) {
            analytics.handle(new AnalyticsEvent2("APP|ANDROID|SIGN IN", String.format("cm_sp=SIGN_IN-_-ERROR-_-%s", sourceResolver.toConstantCase(source))));
        }
    }

    public void trackSignInComplete(String referralCode) {
        // equalsIgnoreCase is called on the stored name, so it must be non-null here; a match in
        // any letter case, such as 'My Account: Create Account', routes to the account-created
        // event.
        if (userProvider.getPreviousPageName().equalsIgnoreCase("my account: create account")) {
            trackAccountCreated(referralCode);
        } else {
            trackSignIn(referralCode);
        }
    }

    public void trackTokenExpiry(String quid) {
        // Whatever extractExpiry returns is parsed below, so a missing or non-numeric value is
        // handled by the catch rather than here.
        String expiry = tokenParser.extractExpiry(checkoutStorage.get().jwtAuthToken);

        try {
            // Reports the expiry moved 60 earlier: an extracted '1000' is sent as '940'.
            // Long.parseLong also throws NumberFormatException on null, so a null expiry takes the
            // catch path.
            analytics.handle(new TokenExpiryEvent(quid, String.valueOf(Long.parseLong(expiry) - 60L)));
        } catch (NumberFormatException e) {
            // The event is still sent on a parse failure, with an empty string as the value, so
            // the quid is reported either way.
            analytics.handle(new TokenExpiryEvent(quid, ""));
        }
    }

    public void trackSignInClick(TrackingEvent action, String name) {
        // Copies the TrackingEvent category into the page id and its tracking path into the page
        // language field.
        analytics.handle(eventBuilderProvider.get()
                .setPageId(action.getCategory())
                .setPageLanguage(action.getTrackingPath())
                .setLinkType("btn")
                .setLinkCategory("sign in")
                .setLinkName(name)
                .setLinkSection("sign in")
                .setPageName("sign in")
                .build());
    }

    public void trackSignInPageError(String source) {
        analytics.handle(eventBuilderProvider.get()
                .setPageId("APP|ANDROID|SIGN IN")
                .setLinkType("btn")
                .setLinkCategory("sign in")
                .setLinkName(source)
                .setLinkSection("sign in")
                .setPageName("sign in")
                .setPageNumber(128)
                .build());
    }

    public void trackSignInPageLoad() {
        // Sends the load with the old previous page name, then sets it to 'sign in', so a later
        // trackSignInComplete takes the plain sign-in branch.
        analytics.handle(sessionProvider.get()
                .setOrderId("sign in")
                .setShippingMethod("sign in")
                .setSessionId("sign in")
                .setCartSegment("regularPageLoad")
                .setStepName("myaccount-login")
                .setStatusCode(128)
                .setPaymentMethod(userProvider.getPreviousPageName())
                .build());
        userProvider.setPreviousPageName("sign in");
    }

    public void trackEasyPayError() {
        // The sign-in path's category becomes the session id of this page view.
        String category = productProvider.getSignInPath().category;
        PageViewAnalyticsModel event = sessionProvider.get()
                .setOrderId("APP|ANDROID|SIGN IN: ERROR: EASY PAY NOTIFICATION")
                .setSessionId(category).build();
        analytics.handle(event);
    }

    public void trackAccountSuspended(String name) {
        // Category and name are joined with one space: category 'a' and name 'b' give session id
        // 'a b'.
        String category = productProvider.getSignInPath().category;
        PageViewAnalyticsModel event = sessionProvider.get()
                .setOrderId("APP|ANDROID|SIGN IN: ERROR: ACCOUNT SUSPENDED")
                .setSessionId(String.format("%s %s", category, name)).build();
        analytics.handle(event);
    }

    public void trackSignInFailure(String errorMessage, String errorCode, String pageName, String event) {
        // The error message fills both the link category and the link name, the error code goes in
        // the link section, and the page name and event come from the caller.
        analytics.handle(eventBuilderProvider.get()
                .setPageId("APP|ANDROID|SIGN IN")
                .setLinkType("btn")
                .setLinkCategory(errorMessage)
                .setLinkName(errorMessage)
                .setLinkSection(errorCode)
                .setPageName(pageName)
                .setEvent(event)
                .setPageNumber(128)
                .build());
    }


    public void trackLoginError(String path, String errorMessage, String errorCode) {
        // Forwards errorCode into trackLoginFailed's errorType parameter, which that method writes
        // to the event's error code field.
        trackLoginFailed(errorMessage, errorCode);
    }

    public void trackSitePromotion(TrackingEvent action) {
        // The tracking path is used as a format string that receives sitePromotionPath; a path
        // with no placeholder passes through unchanged, while one with two placeholders makes
        // String.format throw.
        analytics.handle(accountInfoProvider.get()
                .setCode(action.getCategory())
                .setLabel(String.format(action.getTrackingPath(), productProvider.getSignInPath().sitePromotionPath))
                .build());
    }

    /**
     * A sign-in screen event whose tracking path takes the site promotion path (cm_sp=%s-...).
     */
    public void trackEvent(TrackingEvent action) {
        trackSitePromotion(action);
    }

    /**
     * Keeps the customer's unique hash in the checkout storage, where the trackers read it for the
     * customer's analytics events.
     */
    public void setUserHash(String uniqueUserHash) {
        checkoutStorage.store(checkoutStorage.get().withUniqueUserHash(uniqueUserHash));
    }

    public void trackSignInCategory() {
        // Same page view as trackEasyPayError, with the plain sign-in order id and the bare
        // category as session id.
        String category = productProvider.getSignInPath().category;
        PageViewAnalyticsModel event = sessionProvider.get()
                .setOrderId("APP|ANDROID|SIGN IN")
                .setSessionId(category).build();
        analytics.handle(event);
    }

    public void trackAttributesUpdated(UserAttributesBO userAttributesBO, String quid) {
        // The previous page name becomes this event's page name and is then set to 'sign in', so
        // this must run after any event that should still see the earlier value.
        analytics.handle(eventProvider.get()
                .setPageName(userProvider.getPreviousPageName())
                .setMemberNumber(quid)
                .setUserAttributes(userAttributesBO)
                .setEvent("userAttrUpdated").build());
        userProvider.setPreviousPageName("sign in");
    }
}
