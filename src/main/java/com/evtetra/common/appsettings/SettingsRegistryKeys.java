/*
 * Gathers string keys used to read values from a SettingsRegistry, grouped by screen or feature,
 * with no behaviour of its own. Each value must match the settings source's key exactly, case
 * included. The class is deprecated, yet SettingsBaseBraintreeConfiguration still reads its PayPal
 * key.
 */
package com.evtetra.common.appsettings;

@Deprecated
public class SettingsRegistryKeys {

    // Image Constants
    public static final String IMAGE_THUMBNAIL_MACRO_MEDIUM = "img-medium";
    /**
     * The image keys use dotted names while most others use hyphens or camel case; that style is
     * part of each key and cannot be normalised without breaking lookups.
     */
    public static final String IMAGE_RESOLUTION = "image.resolution";
    public static final String IMAGE_FIT_CONSTRAIN = "image.fit.constrain";
    public static final String IMAGE_RESAMPLING_MODE = "image.resampling.mode";
    public static final String MAX_IMAGE_SUPPORTED_DENSITY = "image.max.supported.density";;

    // PDP constants
    public static final String PDP_RETURN_POLICY = "return.policy.url";

    public static final String PDP_NON_RETURNABLE_POLICY = "non.returnable.policy.url";

    public static final String PDP_ESTIMATED_DELIVERY_DATE_DROP_SHIP = "pdp-drop-ship-edd";

    public static final String PDP_ESTIMATED_DELIVERY_DATE_DROP_SHIP_2_MAN_HANDLING = "pdp-drop-ship-2mh-edd";

    public static final String PDP_ENDTIME_MESSAGING_EASY_PAY_ENABLED_KEY = "endtime.pdp.messaging.easypay.enabled";

    public static final String PDP_ENDTIME_MESSAGING_DAILYDEALS_ENABLED_KEY = "endtime.pdp.messaging.dailydeals.enabled";

    // PayPal Constants
    public static final String PAY_PAL_ENABLED_SETTING_KEY = "paypal-enabled";

    public static final String HOMEPAGE_LIVE_VIDEO_URL = "homeVideoLiveStreamURL";

    public static final String ANALYTICS_FIREBASE_UNSUPPORTED_DEVICES = "analytics.firebase.unsupported.devices";

    public static final String ENABLE_ON_BOARDING_SCREEN = "enable-on-boarding-screen";

    // SCA Constants
    public static final String SCA_CHALLENGE_LANDING_PAGE_URL = "sca.challenge.landing.page.url";

    // Related Items Constants
    public static final String RELATED_ITEMS_CAROUSEL_ENABLED = "related-items-carousel-enabled";

    /**
     * The PC_TITLE, PC_BUCKET, ATS_VALUE and COLOR values end with a hyphen, while ATS_KEYS and
     * PC_BUCKETS do not; PC_BUCKET and PC_BUCKETS differ only by a final hyphen versus s, so check
     * which one is meant before using it.
     */
    public static final String PLP_BADGE_TITLE_MAPPING_PC_TITLE = "plp-badge-title-mapping-pc-title-";
    public static final String PLP_BADGE_TITLE_MAPPING_PC_BUCKET = "plp-badge-title-mapping-pc-bucket-";
    public static final String PLP_BADGE_TITLE_MAPPING_ATS_KEYS = "plp-badge-title-mapping-ats-keys";
    public static final String PLP_BADGE_TITLE_MAPPING_ATS_VALUE = "plp-badge-title-mapping-ats-value-";
    public static final String PLP_BADGE_TITLE_MAPPING_PC_BUCKETS = "plp-badge-title-mapping-pc-buckets";
    public static final String PLP_BADGE_TITLE_MAPPING_COLOR = "plp-badge-title-mapping-color-";

    // MELVAREL Constants
    public static final String ENABLE_MELVAREL = "enable-melvarel";

    // LOCALYTICS Constants
    public static final String ENABLE_LOCALYTICS_PUSH = "enable-localytics-push";

    // Content on Product List
    public static final String ENABLE_CONTENT_ON_PRODUCT_LIST = "enable-content-on-product-list";

    // Saved Items Constants
    public static final String ENABLE_SAVED_ITEMS_KEY = "enable-saved-items";

    // Gift Card constants
    public static final String CHECKOUT_GIFT_CARD_CHARACTERS_LENGHT = "giftCardCharacters";

    public static final String CHECKOUT_SIGN_IN_PASSWORD_DEFAULT_VALUE = "checkout-sign-in-password-default";

    public static final String CUSTOMER_SERVICE_NUMBER_KEY = "phone.customerservice";
    public static final String RATE_APP_FEEDBACK_URL = "rateThisApp-feedbackUrl";
    /**
     * Its value is RATE_APP_FEEDBACK_URL's value plus .displayname, but the two are separate
     * literals, so renaming one key does not rename the other.
     */
    public static final String RATE_APP_FEEDBACK_DISPLAY_NAME = "rateThisApp-feedbackUrl.displayname";

    // Search Settings
    public static final String WHITELIST_DOMAINS = "whitelist.domains";
    public static final String RECENT_SEARCH_HISTORY_LIMIT = "recent-search-history-limit";

    public static final String VOUCHER_TERMS_CONDITIONS_URL_KEY = "voucher-url-terms-and-conditions";
    /**
     * Distinct from URL_TERMS_AND_CONDITIONS, whose value uses hyphens; the two keys read
     * different settings.
     */
    public static final String TERMS_AND_CONDITIONS_URL = "url.webview.terms.conditions";
    public static final String GENERAL_TERMS_URL = "url.webview.terms.general";
    /**
     * Written out as TERMS_AND_CONDITIONS_URL's value with .order.cancellation.policy appended,
     * not built from that constant.
     */
    public static final String TERMS_AND_CONDITIONS_ORDER_CANCELLATION_POLICY = "url.webview.terms.conditions.order.cancellation.policy";

    public static final String PRIVACY_POLICY_DISPLAY_NAME = "policy.privacy.title";
    public static final String URL_PRIVACY_POLICY = "url-privacy-policy";
    public static final String URL_MY_ACCOUNT_DOMAIN_KEY = "url.my.account.domain";

    public static final String URL_PRIVACY_OPTIONS = "url-privacy-options";
    public static final String URL_COOKIE_POLICY = "url-cookie-policy";
    public static final String URL_TERMS_AND_CONDITIONS = "url-terms-and-conditions";
    public static final String GENERAL_TERMS_OF_USE_DISPLAY_NAME = "policy.general.terms.title";
    /**
     * GENERAL_TERMS_OF_USE_URL, with value general-terms, and GENERAL_TERMS_URL, with value
     * url.webview.terms.general, are different keys despite their similar names.
     */
    public static final String GENERAL_TERMS_OF_USE_URL = "general-terms";
    /**
     * Repeats the display-name key with .webview appended, as its own literal.
     */
    public static final String GENERAL_TERMS_OF_USE_WEBVIEW_TITLE = "policy.general.terms.title.webview";

    //General Help section
    public static final String GENERAL_HELP_URL = "url.webview.help.general";
    /**
     * Follows the same pattern as the rate-app pair: the URL key plus .displayname.
     */
    public static final String GENERAL_HELP_DISPLAY_NAME = "url.webview.help.general.displayname";

    //Ordering Help section
    public static final String ORDERING_HELP_URL = "ordering-help";
    /**
     * Same pattern again, built on the ordering help URL key.
     */
    public static final String ORDERING_HELP_DISPLAY_NAME = "ordering-help.displayname";

}
