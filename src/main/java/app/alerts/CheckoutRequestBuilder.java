/*
 * Collects checkout page-view analytics values through chained setters and assembles them into a
 * PageViewAnalyticsModel, together with values read on each build from the injected device,
 * session, consent, configuration, storage and payment providers. Callers set the fields they know
 * and then call build. build fills a missing login id from the session, derives the login status
 * and a hashed customer token, picks the opt-in label, and passes most values through
 * valueOrEmpty. The payment provider's value is shared state that build clears after reading it,
 * while the builder's own fields keep their values between builds.
 */
package app.alerts;

import static com.evtetra.common.helpers.ReferenceCheckerHelper.valueOrEmpty;

import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.common.interfaces.QvcAndroidUniqueAppIdProvider;
import com.evtetra.common.storages.Storage;
import com.evtetra.models.bo.authentication.UserAttributesBO;
import com.evtetra.models.bo.checkout.CheckoutBO;

import analytics5.AnalyticsAttributes;
import app.analytics.adobe2.AnalyticsTracker;
import app.analytics.pageview.PageViewAnalyticsModel;
import app.checkout3.AdobeAnalyticsUtils;
import app.checkout3.BreakpointResolver;
import app.checkout3.PaymentProvider;
import app.checkout8.UserAuthInfo;
import config.AppConfiguration;
import consent.OptInProvider;
import devicelayout.DeviceMetricsProvider;

import java.util.Collections;

public class CheckoutRequestBuilder {

    private final String placeholder = "";

    /**
     * Not part of the attributes; build hands it to PageViewAnalyticsModel as is, so a null order
     * id reaches the model unchanged.
     */
    private String orderId;

    /**
     * Used twice by build, inside the attributes and as the model's session id, with null turned
     * into an empty string for both.
     */
    private String sessionId;

    /**
     * When null, build asks sessionProvider for the user id instead; CheckoutSubmitter sets it
     * only for sources that implement TrackingCodes.
     */
    private String loginId;

    private String zipCode;
    /**
     * source and siteId go to the attributes directly, without the valueOrEmpty wrapper used for
     * most other fields.
     */
    private String source;
    private String siteId;

    /**
     * Most remaining string fields start as empty strings, "0" for counts, or "n"/"no" for flags,
     * so they hold a value even when no setter is called.
     */
    private String stepName = "";
    /**
     * setStepName puts this back to "n" for the checkout, receipt and gift options steps.
     */
    private String guestCheckoutFlag = "n";
    private String couponCode = "";
    private String shippingMethod = "";
    private String paymentMethod = "";
    /**
     * Counts are kept as strings; setStepName also puts itemCount and quantity back to "0" for
     * certain steps.
     */
    private String itemCount = "0";
    private String quantity = "0";
    private String billingCountry = "";
    private String shippingCountry = "";
    private String deliveryType = "";
    private String giftMessage = "";
    private String giftWrap = "";
    private String promoType = "";
    private String orderSource = "";
    private String channelSource = "";
    private String productSku = "";
    private String productName = "";
    private String productCategory = "";
    private String brand = "";
    private String department = "";
    private String subDepartment = "";
    private String inventoryStatus = "";
    private String shipStatus = "";
    private String productRating = "";
    private String reviewCount = "";
    private String wishlistFlag = "";
    private String shipMode = "";
    private String returnPolicy = "";
    private String warrantyCode = "";
    private String tenderType = "";
    private String storeId = "";
    private String terminalId = "";
    private String cartSegment = "";
    private String affiliateId = "";
    private String referralCode = "";
    private String paymentGroup = "";
    private String orderChannel = "";
    private String fulfillmentType = "";
    private String fulfillmentCenter = "";
    private String tradeAgreement = "";
    private String taxExempt = "";
    private String pickupStore = "";
    private String quantityLimit = "0";
    private String lineCount = "0";
    /**
     * Defaults to "no" until setOptInFlag replaces it; it is sent separately from the
     * "optin"/"optout" label that build derives from isOptedIn.
     */
    private String optInFlag = "no";
    private String emailPreference = "";
    private String smsPreference = "";
    private String mailingPreference = "";
    private String pushPreference = "";
    private String loyaltyTier = "";
    private String loyaltyNumber = "";
    private String giftCardNumber = "";
    private String promoEligibility = "";
    /**
     * Nullable; build checks it before each of its seven fields and sends an empty string for each
     * one when it is null.
     */
    private UserAttributesBO userAttributes;
    private boolean guestAccount;
    /**
     * Boxed so it can stay null; passed to the model, not to the attributes.
     */
    private Integer statusCode;

    //injected
    private final DeviceMetricsProvider deviceInfo;
    /**
     * Read on every build for the fallback user id, the email to hash and the customer type.
     */
    private final UserAuthInfo sessionProvider;
    private final BreakpointResolver tokenProvider;
    private final QvcAndroidUniqueAppIdProvider appIdProvider;
    private final String clientId;
    /**
     * Supplies the login status for the user id, the email hash and the visitor id.
     */
    private final AdobeAnalyticsUtils addressProvider;
    private final AppConfiguration profileProvider;
    /**
     * build reads globalUserId straight from get(), so the storage must hold a checkout object
     * whenever build runs.
     */
    private final Storage<CheckoutBO> checkoutStorage;
    /**
     * Shared state: build reads its value into the attributes and then sets it to an empty string,
     * so a value set once appears in a single build only.
     */
    private final PaymentProvider paymentProvider;
    private final AnalyticsTracker userStatusProvider;
    private final OptInProvider consentChecker;
    /**
     * When true, isOptedIn reports opt-in without consulting consentChecker.
     */
    private final boolean forceOptIn;

    /**
     * Parameters are stored by position, not by name: tokenRegistry becomes sessionProvider,
     * breakpointProvider becomes tokenProvider, configProvider becomes profileProvider,
     * cartStorage becomes checkoutStorage, trackingIdProvider becomes userStatusProvider and
     * isLeaderOptedIn becomes forceOptIn.
     */
    public CheckoutRequestBuilder(DeviceMetricsProvider deviceInfo, UserAuthInfo tokenRegistry,
                                  BreakpointResolver breakpointProvider, QvcAndroidUniqueAppIdProvider appIdProvider,
                                  String clientId, AdobeAnalyticsUtils addressProvider,
                                  AppConfiguration configProvider, Storage<CheckoutBO> cartStorage,
                                  PaymentProvider paymentProvider, AnalyticsTracker trackingIdProvider,
                                  OptInProvider consentChecker, boolean isLeaderOptedIn) {
        this.deviceInfo = deviceInfo;
        this.sessionProvider = tokenRegistry;
        this.tokenProvider = breakpointProvider;
        this.appIdProvider = appIdProvider;
        this.clientId = clientId;
        this.addressProvider = addressProvider;
        this.profileProvider = configProvider;
        this.checkoutStorage = cartStorage;
        this.paymentProvider = paymentProvider;
        this.userStatusProvider = trackingIdProvider;
        this.consentChecker = consentChecker;
        forceOptIn = isLeaderOptedIn;
    }

    /**
     * Each setter stores its argument and returns this for chaining; build never clears these
     * fields, so a reused builder carries them into its next build.
     */
    public CheckoutRequestBuilder setOrderId(String orderId) {
        this.orderId = orderId;
        return this;
    }

    public CheckoutRequestBuilder setShippingMethod(String shipMethod) {
        this.shippingMethod = shipMethod;
        return this;
    }


    public CheckoutRequestBuilder setProductRating(String productRating) {
        this.productRating = productRating;
        return this;
    }

    public CheckoutRequestBuilder setInventoryStatus(String inventoryStatus) {
        this.inventoryStatus = inventoryStatus;
        return this;
    }

    public CheckoutRequestBuilder setLineCount(String lineCount) {
        this.lineCount = lineCount;
        return this;
    }

    public CheckoutRequestBuilder setQuantityLimit(String quantityLimit) {
        this.quantityLimit = quantityLimit;
        return this;
    }

    public CheckoutRequestBuilder setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
        return this;
    }

    public CheckoutRequestBuilder setBillingCountry(String billingCountry) {
        this.billingCountry = billingCountry;
        return this;
    }

    public CheckoutRequestBuilder setShippingCountry(String shippingCountry) {
        this.shippingCountry = shippingCountry;
        return this;
    }

    public CheckoutRequestBuilder setSmsPreference(String smsPreference) {
        this.smsPreference = smsPreference;
        return this;
    }

    public CheckoutRequestBuilder setProductSku(String productSku) {
        this.productSku = productSku;
        return this;
    }

    public CheckoutRequestBuilder setPaymentGroup(String paymentGroup) {
        this.paymentGroup = paymentGroup;
        return this;
    }

    public CheckoutRequestBuilder setProductName(String productName) {
        this.productName = productName;
        return this;
    }

    public CheckoutRequestBuilder setOrderChannel(String orderChannel) {
        this.orderChannel = orderChannel;
        return this;
    }

    public CheckoutRequestBuilder setFulfillmentType(String fulfillmentType) {
        this.fulfillmentType = fulfillmentType;
        return this;
    }

    public CheckoutRequestBuilder setTaxExempt(String taxExempt) {
        this.taxExempt = taxExempt;
        return this;
    }

    public CheckoutRequestBuilder setSiteId(String siteId) {
        this.siteId = siteId;
        return this;
    }

    public CheckoutRequestBuilder setSource(String source) {
        this.source = source;
        return this;
    }

    public CheckoutRequestBuilder setFulfillmentCenter(String fulfillmentCenter) {
        this.fulfillmentCenter = fulfillmentCenter;
        return this;
    }

    public CheckoutRequestBuilder setPromoEligibility(String promoEligibility) {
        this.promoEligibility = promoEligibility;
        return this;
    }

    public CheckoutRequestBuilder setZipCode(String zipCode) {
        this.zipCode = zipCode;
        return this;
    }

    /**
     * Order matters, because for the three steps matched below the counts and the guest flag are
     * forced back to their defaults. Example: setItemCount("3").setStepName("receipt") leaves
     * itemCount at "0", while setStepName("receipt").setItemCount("3") keeps "3".
     */
    public CheckoutRequestBuilder setStepName(String stepName) {
        this.stepName = stepName;
        // Matching is exact and case-sensitive; equals is called on the literals, so a null step
        // matches none of them and throws nothing.
        if ("checkout".equals(stepName) || "receipt".equals(stepName) || "gift options".equals(stepName)) {
            itemCount = "0";
            quantity = "0";
            guestCheckoutFlag = "n";
        }
        return this;
    }

    public CheckoutRequestBuilder setProductCategory(String productCategory) {
        this.productCategory = productCategory;
        return this;
    }

    public CheckoutRequestBuilder setReturnPolicy(String returnPolicy) {
        this.returnPolicy = returnPolicy;
        return this;
    }

    public CheckoutRequestBuilder setQuantity(String quantity) {
        this.quantity = quantity;
        return this;
    }

    public CheckoutRequestBuilder setShipMode(String shipMode) {
        this.shipMode = shipMode;
        return this;
    }

    public CheckoutRequestBuilder setTradeAgreement(String tradeAgreement) {
        this.tradeAgreement = tradeAgreement;
        return this;
    }

    public CheckoutRequestBuilder setTerminalId(String terminalId) {
        this.terminalId = terminalId;
        return this;
    }

    public CheckoutRequestBuilder setAffiliateId(String affiliateId) {
        this.affiliateId = affiliateId;
        return this;
    }

    public CheckoutRequestBuilder setTenderType(String tenderType) {
        this.tenderType = tenderType;
        return this;
    }

    /**
     * Passed to the attributes as a raw boolean, false unless set.
     */
    public CheckoutRequestBuilder setGuestAccount(boolean b) {
        this.guestAccount = b;
        return this;
    }

    public CheckoutRequestBuilder setChannelSource(String channelSource) {
        this.channelSource = channelSource;
        return this;
    }

    /**
     * The argument is stored in optInFlag and sent to the attributes through valueOrEmpty.
     */
    public CheckoutRequestBuilder setOptInFlag(String loginType) {
        this.optInFlag = loginType;
        return this;
    }

    public CheckoutRequestBuilder setGiftWrap(String giftWrap) {
        this.giftWrap = giftWrap;
        return this;
    }

    /**
     * Returns the session user's hashed email only when accountState is exactly "loggedin", and an
     * empty string for any other state. For example, "loggedin" gives
     * addressProvider.hashEmail(sessionProvider.userEmail()), while "guest" gives "". accountState
     * must not be null, because equals is called on it.
     */
    String resolveCustomerToken(String accountState) {
        if (accountState.equals("loggedin")) {
            return addressProvider.hashEmail(sessionProvider.userEmail());
        } else {
            return "";
        }
    }

    public CheckoutRequestBuilder setSessionId(String sessionId) {
        this.sessionId = sessionId;
        return this;
    }

    public CheckoutRequestBuilder setEmailPreference(String emailPreference) {
        this.emailPreference = emailPreference;
        return this;
    }

    public CheckoutRequestBuilder setShipStatus(String shipStatus) {
        this.shipStatus = shipStatus;
        return this;
    }

    public CheckoutRequestBuilder setOrderSource(String orderSource) {
        this.orderSource = orderSource;
        return this;
    }

    public CheckoutRequestBuilder setReviewCount(String reviewCount) {
        this.reviewCount = reviewCount;
        return this;
    }

    public CheckoutRequestBuilder setWarrantyCode(String warrantyCode) {
        this.warrantyCode = warrantyCode;
        return this;
    }

    public CheckoutRequestBuilder setCartSegment(String cartSegment) {
        this.cartSegment = cartSegment;
        return this;
    }

    public CheckoutRequestBuilder setPushPreference(String pushPreference) {
        this.pushPreference = pushPreference;
        return this;
    }

    public CheckoutRequestBuilder setBrand(String brand) {
        this.brand = brand;
        return this;
    }

    public CheckoutRequestBuilder setStoreId(String storeId) {
        this.storeId = storeId;
        return this;
    }

    public CheckoutRequestBuilder setDeliveryType(String deliveryType) {
        this.deliveryType = deliveryType;
        return this;
    }

    public CheckoutRequestBuilder setSubDepartment(String subDepartment) {
        this.subDepartment = subDepartment;
        return this;
    }

    public CheckoutRequestBuilder setReferralCode(String referralCode) {
        this.referralCode = referralCode;
        return this;
    }

    public CheckoutRequestBuilder setGiftCardNumber(String giftCardNumber) {
        this.giftCardNumber = giftCardNumber;
        return this;
    }

    public CheckoutRequestBuilder setDepartment(String department) {
        this.department = department;
        return this;
    }

    public CheckoutRequestBuilder setItemCount(String itemCount) {
        this.itemCount = itemCount;
        return this;
    }

    public CheckoutRequestBuilder setCouponCode(String couponCode) {
        this.couponCode = couponCode;
        return this;
    }

    public CheckoutRequestBuilder setWishlistFlag(String wishlistFlag) {
        this.wishlistFlag = wishlistFlag;
        return this;
    }

    public CheckoutRequestBuilder setGiftMessage(String giftMessage) {
        this.giftMessage = giftMessage;
        return this;
    }

    /**
     * Stores the argument in the promoType field, which build sends in the promoType slot.
     */
    public CheckoutRequestBuilder setSearchTerm(String searchTerm) {
        this.promoType = searchTerm;
        return this;
    }

    /**
     * Stores the argument in the mailingPreference field.
     */
    public CheckoutRequestBuilder setFeatures(String features) {
        this.mailingPreference = features;
        return this;
    }

    /**
     * A null code is allowed and reaches the model as null.
     */
    public CheckoutRequestBuilder setStatusCode(Integer code) {
        this.statusCode = code;
        return this;
    }

    public PageViewAnalyticsModel build() {
        // An explicit login id wins; otherwise the user id comes from the session's auth-state
        // stream through blockingGet, which waits for that stream's value on the calling thread.
        String userId = ReferenceCheckerHelper.isNull(loginId) ?
            sessionProvider.authStateStream().blockingGet() :
            loginId;

        // The local copy shadows the field so that a null session id becomes an empty string both
        // in the attributes and in the returned model.
        String sessionId = this.sessionId == null ?
            "" :
            this.sessionId;
        // Derived from the resolved user id; it fills two slots, the status itself and the
        // customer token from resolveCustomerToken.
        String customerTokenState = addressProvider.loginStatus(userId);

        // Arguments are positional and must match the AnalyticsAttributes constructor. Besides
        // builder fields, each call reads live values: customer type, globalUserId, the app id and
        // device type (lowercased after valueOrEmpty), the opt-in label, the site and language
        // codes (lowercased before valueOrEmpty, so they must be non-null), the breakpoint, client
        // id, visitor id, tracking id and payment value. Each userAttributes field falls back to
        // "" when userAttributes is null.
        AnalyticsAttributes analyticsAttributes = new AnalyticsAttributes(
            source,
            siteId,
            Collections.EMPTY_LIST,
            Collections.EMPTY_LIST,
            valueOrEmpty(stepName),
            valueOrEmpty(guestCheckoutFlag),
            valueOrEmpty(couponCode),
            valueOrEmpty(shippingMethod),
            valueOrEmpty(paymentMethod),
            valueOrEmpty(sessionId),
            valueOrEmpty(zipCode),
            valueOrEmpty(itemCount),
            valueOrEmpty(quantity),
            valueOrEmpty(billingCountry),
            valueOrEmpty(shippingCountry),
            valueOrEmpty(deliveryType),
            valueOrEmpty(sessionProvider.customerType(true)),
            valueOrEmpty(checkoutStorage.get().globalUserId),
            valueOrEmpty(appIdProvider.getUniqueAppId(true)).toLowerCase(),
            valueOrEmpty(customerTokenState),
            valueOrEmpty(resolveCustomerToken(customerTokenState)),
            valueOrEmpty(isOptedIn() ?
                    "optin" :
                    "optout"
            ),
            valueOrEmpty(profileProvider.getSiteCode().toLowerCase()),
            valueOrEmpty(tokenProvider.getBreakpoint()),
            valueOrEmpty(deviceInfo.getDeviceType()).toLowerCase(),
            valueOrEmpty(profileProvider.getLanguageCode().toLowerCase()),
            valueOrEmpty(clientId),
            valueOrEmpty(addressProvider.getVisitorId()),
            valueOrEmpty(giftMessage),

            valueOrEmpty(userStatusProvider.getTrackingId()),
            valueOrEmpty(giftWrap),
            valueOrEmpty(promoType),
            valueOrEmpty(orderSource),
            valueOrEmpty(channelSource),
            valueOrEmpty(productSku),
            valueOrEmpty(productName),
            valueOrEmpty(productCategory),
            valueOrEmpty(brand),
            valueOrEmpty(department),
            valueOrEmpty(subDepartment),
            valueOrEmpty(inventoryStatus),
            valueOrEmpty(shipStatus),
            valueOrEmpty(productRating),
            valueOrEmpty(reviewCount),
            valueOrEmpty(wishlistFlag),
            valueOrEmpty(shipMode),
            valueOrEmpty(returnPolicy),
            valueOrEmpty(warrantyCode),
            valueOrEmpty(tenderType),
            valueOrEmpty(storeId),
            valueOrEmpty(terminalId),
            valueOrEmpty(cartSegment),
            valueOrEmpty(affiliateId),
            valueOrEmpty(""),
            valueOrEmpty(referralCode),
            ReferenceCheckerHelper.isNotNull(userAttributes) ?
                userAttributes.multiBuyStrataCode :
                "",
            ReferenceCheckerHelper.isNotNull(userAttributes) ?
                userAttributes.merchandisingPreferenceCode :
                "",
            ReferenceCheckerHelper.isNotNull(userAttributes) ?
                userAttributes.firstOrderDate :
                "",
            ReferenceCheckerHelper.isNotNull(userAttributes) ?
                userAttributes.lastOrderDate :
                "",
            valueOrEmpty(paymentGroup),
            valueOrEmpty(orderChannel),
            valueOrEmpty(fulfillmentType),
            valueOrEmpty(fulfillmentCenter),
            valueOrEmpty(tradeAgreement),
            valueOrEmpty(taxExempt),
            valueOrEmpty(paymentProvider.getValue()),
            valueOrEmpty(optInFlag),
            valueOrEmpty(emailPreference),
            valueOrEmpty(smsPreference),
            valueOrEmpty(mailingPreference),
            valueOrEmpty(pushPreference),
            valueOrEmpty(loyaltyTier),
            valueOrEmpty(loyaltyNumber),
            valueOrEmpty(giftCardNumber),
            valueOrEmpty(promoEligibility),
            ReferenceCheckerHelper.isNotNull(userAttributes) ?
                userAttributes.customerTypeCode :
                "",
            ReferenceCheckerHelper.isNotNull(userAttributes) ?
                userAttributes.customerSegmentCode :
                "",
            ReferenceCheckerHelper.isNotNull(userAttributes) ?
                userAttributes.qCardIndicatorCode :
                "",
            guestAccount
        );
        //reset value for next build
        paymentProvider.setValue("");

        // orderId, the session id with null already turned into "", and statusCode travel beside
        // the attributes; by this point paymentProvider has already been cleared.
        return new PageViewAnalyticsModel(
                orderId,
                sessionId,
                analyticsAttributes,
                statusCode
        );
    }

    /**
     * forceOptIn short-circuits, so when it is true consentChecker is never called; otherwise the
     * result is whatever consentChecker reports.
     */
    boolean isOptedIn()
    {
        if (forceOptIn)
            return true;
        return consentChecker.isOptedIn();
    }

    /**
     * A non-null login id makes build skip the auth-state lookup.
     */
    public CheckoutRequestBuilder setLoginId(String loginId) {
        this.loginId = loginId;
        return this;
    }
}
