/*
 * Defines string keys for feature flags as public constants, one key per field, with no methods or
 * state. Callers pass the string value to a flag lookup, so the value is what counts and not the
 * constant's name. The whole class is deprecated, and two of its keys are also deprecated on their
 * own.
 */
package com.evtetra.common.dorrerio;

/**
 * Keeps the inspector from asking that these public constants be given narrower access.
 */
@SuppressWarnings("WeakerAccess")
@Deprecated
public class DorreRioKeys {
    public static final String ADOBE_PRODUCT_RECOMMENDATIONS_CART_ZONE_1 = "adobe-target-cart-rec-zone-one-test";
    public static final String ADOBE_PRODUCT_RECOMMENDATIONS_CART_ZONE_2 = "adobe-target-cart-rec-zone-two-test";
    public static final String ADOBE_TARGET = "enable-adobe-target";
    public static final String ADOBE_ANALYTICS_FEATURE = "adobe-analytics";
    @Deprecated
    public static final String PRIVATE_LABEL_CREDIT_CARD_PROVIDERS_DISABLE_ZULILY = "plcc-disable-zulily";
    /**
     * The constant's name and its key text differ, and lookups use only the key string, so
     * renaming the constant leaves the flag it reads unchanged.
     */
    public static final String HOMEPAGE_A_A_10_SPLIT_TEST = "do-nothing-test-6";
    public static final String HOMEPAGE_IOA_MODULE_LINK_TEST = "hp-onair-link-location-test";
    public static final String COMMUNITY_QUESTIONS_AND_ANSWERS_FEATURE = "community-questions-and-answers";
    public static final String COMMUNITY_REPORT_REVIEW_BY_BAZAARVOICE_SDK_FEATURE = "community-report-review-bazaarvoice-sdk";
    public static final String COMMUNITY_VIEW_REVIEWS_FEATURE = "community-view-reviews";
    public static final String COMMUNITY_VIEW_REVIEWS_REVIEW_HIGHLIGHTS_FEATURE = "community-view-reviews-review-highlights";
    public static final String COMMUNITY_WRITE_REVIEWS_FEATURE = "community-write-reviews";
    public static final String CONSTRUCTOR_IO = "enable-constructor-io-mobile";
    public static final String CREDIT_SCORING_COMPLIANCE = "enable-credit-scoring-compliance";
    /**
     * The key names two wallets while the constant names one, and only the string is compared at
     * lookup.
     */
    public static final String ENABLE_EASY_PAY_FOR_GOOGLE_PAY_FLAG = "enable-easy-pay-for-apple-pay-google-pay";
    public static final String GRANIFY = "enable-granify-mobile";
    public static final String SOLBELIO_FEATURE_FLAG = "solbelio-feature-flag";
    /**
     * Like the split-test key above, the key is a numbered placeholder string and the constant
     * name does not appear in it.
     */
    public static final String HOMEPAGE_A_A_TEST = "do-nothing-test-5";
    public static final String INTEGRATED_EXPERIENCE_COMMUNITY_FEATURE = "integrated-experience-community";
    public static final String NATIVE_TO_WEBVIEW_PDP_QNA_FLAG = "native-to-web-pdp-qna";
    public static final String NATIVE_TO_WEBVIEW_REVIEW_FLAG = "native-to-web-pdp-review";
    public static final String NATIVE_TO_WEBVIEW_IVR_CREATE_ACCOUNT_FEATURE_FLAG = "native-to-web-ivr-login-flag";
    @Deprecated
    public static final String ORDER_MANAGEMENT_SYSTEM_PROMOTIONS = "oms-promotions";
    public static final String ROKT_FEATURE_FLAG = "us-rokt-experience-mobile";
}
