/*
 * Holds shared compile-time constants: HTTP header names and fixed header values, server error
 * codes, preference keys, content and module type strings, tracking tag templates, and checkout
 * and availability codes. Every field is public static final. Constants set from literals are
 * inlined into the classes that read them, so a changed value reaches a caller only once that
 * caller is recompiled. Several groups share identical strings, so equals() alone can't tell which
 * group a value came from; the context of a comparison decides its meaning. The source-retained
 * StringDef annotations let Android lint restrict which strings a parameter takes, with no check
 * at run time.
 */
package com.evtetra.common.utils;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Serves only as a namespace with no instance state; members are reached statically, as
 * Constants.NAME or through the nested types.
 */
public final class Constants {

    public static final String DEFAULT = "";
    public static final int DEFAULT_INT = 0;

    /**
     * Ends with a pipe, so a segment concatenated onto it is already separated: appending X gives
     * APP|ANDROID|X.
     */
    public static final String PREFIX_GLOBAL = "APP|ANDROID|";
    public static final String AND = "AND";
    public static final String NEW_PRODUCT = "NEW";
    /**
     * These short codes are compared as exact strings, so a lowercase f would not equal
     * FREE_SHIPPING under equals().
     */
    public static final String FREE_SHIPPING = "F";
    public static final String SHIPPING_INCLUDED = "I";

    /**
     * Stock phase values are mixed case and match only a case-sensitive comparison with exactly
     * this casing; the other two phases are declared further down.
     */
    public static final String STOCK_PHASE_INSTOCK = "InStock";
    public static final String STOCK_PHASE_ADVANCEORDER = "AdvanceOrder";

    /**
     * Codes are kept as text, so compare them with equals() rather than parsing them; 20001 is
     * also the text of CODE_GIFT_CARD_MAXIMUM_AMOUNT_REDEEMED, so the request that produced a code
     * decides its meaning.
     */
    public static final String CODE_NO_LONGER_IN_STOCK_ERROR = "20001";
    public static final String CODE_ORDER_ITEM_LIMIT_EXCEEDED_ERROR = "20006";
    public static final String CODE_ORDER_AMOUNT_LIMIT_EXCEEDED_ERROR = "20007";
    public static final String ZERO_MINUTE = "00";

    public static final String CODE_CREDIT_CARD_TYPE_INVALID = "10003";
    public static final String CODE_CREDIT_CARD_EXISTS_ON_FOUR_ACCOUNTS = "60000";
    /**
     * Shares its value with CODE_NO_LONGER_IN_STOCK_ERROR, so one switch over codes can't list
     * both as case labels, because Java rejects duplicate constant labels at compile time.
     */
    public static final String CODE_GIFT_CARD_MAXIMUM_AMOUNT_REDEEMED = "20001";
    public static final String CODE_GIFT_CARD_ALREADY_REDEEMED = "20002";

    // Http headers constants.
    public static final String HTTP_HEADER_CONTENT_TYPE = "Content-type";
    /**
     * HTTP header names are case-insensitive, so the lowercase t in Content-type still names the
     * standard content type header.
     */
    public static final String HTTP_HEADER_CONTENT_TYPE_VALUE_JSON = "application/json";
    public static final String HTTP_HEADER_X_IP_ADDRESS = "x-ip-address";
    /**
     * A fixed literal, not a value read from the device at run time.
     */
    public static final String HTTP_HEADER_X_IP_ADDRESS_VALUE = "100.0.0.1";
    public static final String HTTP_HEADER_AUTHORIZATION = "Authorization";
    /**
     * Includes the trailing space, so the token is concatenated directly: the prefix plus abc123
     * gives Bearer abc123. Adding another space would produce two.
     */
    public static final String HTTP_HEADER_AUTHORIZATION_VALUE_PREFIX = "Bearer ";
    public static final String HTTP_HEADER_APPLICATION_USER_ID = "application-user-id";
    public static final String HTTP_HEADER_APPLICATION_USER_ID_VALUE = "INTERNET";
    public static final String HTTP_HEADER_ORDER_CHANNEL = "Order-Channel";
    public static final String HTTP_HEADER_ORDER_CHANNEL_VALUE = "WEB";

    public static final String HTTP_HEADER_X_USER_AGENT_TEXT = "x-user-agent-text";
    public static final String HTTP_HEADER_USER_AGENT = "User-Agent";

    public static final String HTTP_HEADER_X_REFERER_URL_TEXT = "x-referer-url-text";
    public static final String HTTP_HEADER_X_REFERER_URL_TEXT_VALUE = "www.shop.example/AndroidMobileApp";
    public static final String HTTP_HEADER_X_APPLICATION_VERSION = "x-application-version";

    public static final String HTTP_HEADER_X_APPLICATION_CODE = "x-application-code";
    /**
     * Refers to AND instead of repeating the literal, so the two stay equal in source. Callers
     * compiled against an older value keep the old inlined text until they are rebuilt.
     */
    public static final String HTTP_HEADER_X_APPLICATION_CODE_VALUE = AND;

    public static final String HTTP_HEADER_AKAMAI_BMP = "X-acf-sensor-data";
    /**
     * If-Match carries an entity tag for a conditional HTTP request. X-ETag is a custom name,
     * separate from the standard ETag header, so code reading ETag won't see it.
     */
    public static final String HTTP_HEADER_IF_MATCH = "If-Match";
    public static final String HTTP_HEADER_X_ETAG = "X-ETag";

    /**
     * These strings are keys for stored values, not the URLs themselves. They mix dotted and
     * camel-case styles, and each key must be read with exactly the text it was written under.
     */
    public static final String PREFERENCE_URL_QSF_DETAILS_WEBVIEW_URL = "url.webview.qsf.details";
    public static final String PREFERENCE_URL_WEBVIEW_EASYPAY_DETAILS = "url.webview.easypay.details";
    public static final String PREFERENCE_URL_EASY_PAY_DETAILS_WEBVIEW_URL = "urlWebviewEasypayDetails";
    public static final String PREFERENCE_URL_PRIVACY_POLICY_WEBVIEW_URL = "privacyPolicyWebViewURL";
    public static final String PREFERENCE_URL_TERMS_AND_CONDITIONS_WEBVIEW_URL = "termsAndConditionsWebViewURL";
    public static final String PREFERENCE_URL_COOKIE_POLICY_WEBVIEW_URL = "termsAndConditionsWebViewURL";
    public static final String PREFERENCE_URL_WEBVIEW_SHIPPING_INFORMATION = "url.webview.shipping.information";

    public static final String HTTPS_PROTOCOL = "https:";

    public static final String ACTION = "ACTION";
    public static final String PRODUCT_NBR = "PRODUCT_NBR";
    public static final String PRODUCT_IDENTIFIER_CANONICAL_URL = "PRODUCT_IDENTIFIER_CANONICAL_URL";
    public static final String EMPTY_STRING = "";
    /**
     * U+00A0 is removed by neither String.trim() nor String.strip(), and it does not equal an
     * ordinary space, so text containing it needs its own replace() to normalise.
     */
    public static final String NO_BREAK_SPACE = "\u00A0";

    public static final String EMPTY_SKU_FORMAT = "000";

    public static final String SKN_SPACE_CHAR_DELIMITER = " ";

    public static final String INSTALLATION_ID = "INSTALLATION_ID";
    public static final String HTTP_HEADER_X_DOWNTIME_FLAG = "x-downtime-flag";
    public static final String HTTP_HEADER_X_DOWNTIME_REASON_FLAG = "x-downtime-reason";

    /**
     * Distinct small integers, usable as switch labels or with ==; a new code needs a value not
     * yet used in this group.
     */
    public static final int NETWORK_CONNECTION_ERROR = 1;
    public static final int NETWORK_UNEXPECTED_ERROR = 2;
    public static final int NETWORK_PLP_ERROR = 3;

    /**
     * HTTP headers constants.
     */
    public static final String HTTP_HEADER_X_GLOBAL_USER_EMAIL_ID = "X-GLOBAL-USER-EMAIL-ID";
    /**
     * Under HTTP, Cookie is sent on requests and Set-Cookie arrives on responses, so the two names
     * are used in opposite directions.
     */
    public static final String HTTP_HEADER_COOKIE = "Cookie";
    public static final String HTTP_HEADER_SET_COOKIE = "Set-Cookie";
    public static final String HTTP_HEADER_X_MEMBER_NUMBER = "X-MEMBER-NUMBER";

    public static final String PRODUCT_VARIANT_SIZE = "SIZE";
    public static final String PRODUCT_VARIANT_COLOR = "COLOR";

    /**
     * Lowercase and includes the dot; String.endsWith is case-sensitive, so a name ending in .PDF
     * won't match unless it is lowercased first.
     */
    public static final String PDF_SUFFIX = ".pdf";
    /**
     * Ends with an open url parameter, so the document address is appended right after the equals
     * sign to form the full viewer link.
     */
    public static final String PDF_GOOGLE_DOC_URL = "https://docs.google.com/gview?embedded=true&url=";

    /**
     * Image url positions
     */
    public static final String COLLECTION_SMALL_IMAGE = "small";
    public static final String COLLECTION_LARGE_IMAGE = "large";

    public static final String PARENT_NAVIGATION_CONTENT_TYPE_KEY = "PARENT_NAVIGATION_CONTENT_TYPE";

    public static final int IMAGE_CROSS_FADE_TIME = 300;

    public static final String COLLECTION_BUTTON_TYPE_PRIMARY = "btn-primary";
    public static final String COLLECTION_BUTTON_TYPE_SECONDARY = "btn-secondary";

    public static final String WORK_SHIPPING_TYPE = "work";
    /**
     * A slash then a question mark, so query parameters follow directly, as in /?a=1.
     */
    public static final String LINK_CLICK_BASE_URL = "/?";

    public static final String CM_SP_TAG = "cm_sp";
    public static final String CM_RE_TAG = "cm_re";
    /**
     * Two forms of one cookie name. The form with the equals sign suits a prefix test on a raw
     * pair such as adc=2; the bare key suits a lookup by name.
     */
    public static final String DATA_CENTER_COOKIE_START = "adc=";
    public static final String DATA_CENTER_COOKIE_KEY = "adc";
    /**
     * Has slashes on both sides, so a contains() test finds it only as a whole path segment:
     * /apis/ does not match.
     */
    public static final String DATA_CENTER_URL_IDENTIFIER = "/api/";

    /**
     * Starts with a question mark and ends with the open cm_ite parameter, so the product value
     * goes last. The link it is appended to must not already carry a query string, or the result
     * would hold two question marks.
     */
    public static final String SHARE_PRODUCT_WITH_FRIEND_PRODUCT_DETAIL_LINK_TAGGING =
            "?cm_ven=MOBILE&cm_cat=ANDROID_APP&cm_pla=EMAIL_PRODUCT&cm_ite=";

    // Modules Type
    public static final String MODULE_NEXTGEN_BANNER = "MODULE_NEXTGEN_BANNER";
    public static final String MODULE_SHOP_CATEGORY_NEXTGEN_BANNER = "MODULE_SHOP_CATEGORY_NEXTGEN_BANNER";
    public static final String MODULE_SHOP_CATEGORIES = "SHOP_CATEGORIES";
    public static final String MODULE_VIDEO_CLIP = "VIDEO_CLIP";
    public static final String MODULE_VIDEO_CLIP_SC = "VIDEO-CLIP-MODULE";
    public static final String MODULE_PRODUCT_CAROUSEL = "PRODUCT_CAROUSEL";
    public static final String MODULE_PRODUCT_CAROUSEL_SC = "PRODFEED";
    public static final String MODULE_LIFESTYLE_CAROUSEL = "LIFESTYLE_CAROUSEL";
    public static final String MODULE_PRODUCT_GALLERY = "PRODUCT_GALLERY";
    public static final String MODULE_PRIME_TIME_SPECIALS = "PRIME_TIME_SPECIALS";
    public static final String MODULE_LUNCH_TIME_SPECIALS = "LUNCH_TIME_SPECIALS";
    public static final String MODULE_QUICK_LINKS = "QUICK_LINKS";
    public static final String MODULE_FEATURED_BRANDS = "FEATURED_BRANDS";
    public static final String MODULE_WEB_VIEW = "WEB_VIEW";
    public static final String MODULE_PAGE_HEADER = "PAGE_HEADER";
    public static final String MODULE_PRIME_TIME_SPECIALS_SC = "PTS";
    public static final String MODULE_LUNCH_TIME_SPECIALS_SC = "LTS";
    public static final String MODULE_PRODUCT_LISTING_HEADER = "PRODUCT_LISTING_HEADER";
    public static final String MODULE_PRODUCT_LISTING = "PRODUCT_LISTING";
    public static final String MODULE_FLEX_IMAGE_IMAGE = "FLEX_IMAGE_IMAGE";
    public static final String MODULE_IMAGE_GRID = "IMAGE_GRID";
    public static final String MODULE_LARGE_STATIC_IMAGE = "LARGE_STATIC_IMAGE";
    public static final String MODULE_FLEX_IMAGE_TEXT = "FLEX_IMAGE_TEXT";
    public static final String MODULE_FLEX_TEXT_FULL = "FLEX_TEXT_FULL";
    public static final String MODULE_FLEX_TEXT_TEXT = "FLEX_TEXT_TEXT";
    public static final String MODULE_CONTAINER_STRIP = "CONTAINER_STRIP";
    public static final String MODULE_NAVIGATION_LINK = "NAVIGATION_LINK";
    public static final String MODULE_STATIC_CONTENT = "STATIC_CONTENT";
    public static final String MODULE_TSV = "TSV";
    public static final String MODULE_ON_AIR = "ON_AIR";
    public static final String MODULE_ON_AIR_VIDEO = "ON_AIR_VIDEO";
    /**
     * Like MODULE_VIDEO_CLIP_SC, it uses hyphens where most module values use underscores, so only
     * the hyphenated text matches.
     */
    public static final String MODULE_ON_AIR_VIDEO_PLACEHOLDER = "ON-AIR-PLACEHOLDER";
    public static final String MODULE_TIME_MACHINE = "TIME_MACHINE";
    public static final String MODULE_PRODUCT_GRID = "PRODUCT_GRID";
    /**
     * Same value as MODULE_PRODUCT_CAROUSEL_SC, so an incoming PRODFEED string can't say which of
     * the two was meant, and a switch may list only one of them.
     */
    public static final String MODULE_PRODUCT_GRID_SC = "PRODFEED";
    public static final String MODULE_SHOP_BY_CATEGORY = "SHOP_BY_CATEGORY";
    public static final String MODULE_STORY = "STORY";
    public static final String MODULE_PROMOTIONAL_BANNER = "PROMOTIONAL_BANNER";
    public static final String MODULE_IROA_SC = "IROA";
    public static final String MODULE_PRODUCT_COLLECTION_MODULE = "CORE_PRODUCT_COLLECTION_MODULE";

    // Module Component Type
    public static final String MODULE_COMPONENT_NAVIGATION_GROUP = "NAVIGATION_GROUP";
    /**
     * Many component types repeat a module type's text, such as PRODUCT_GRID, so whether a string
     * names a module or a component depends on where it was read, not on the text.
     */
    public static final String MODULE_COMPONENT_PRODUCT_GRID = "PRODUCT_GRID";
    public static final String MODULE_COMPONENT_PRODUCT_CAROUSEL = "PRODUCT_CAROUSEL";
    public static final String MODULE_COMPONENT_LIFESTYLE_CAROUSEL = "LIFESTYLE_CAROUSEL";
    public static final String MODULE_COMPONENT_LIFESTYLE_CAROUSEL_ITEM = "LIFESTYLE_CAROUSEL_ITEM";
    public static final String MODULE_COMPONENT_PRODUCT_GALLERY = "PRODUCT_GALLERY";
    public static final String MODULE_COMPONENT_LARGE_STATIC_IMAGE = "LARGE_STATIC_IMAGE";
    public static final String MODULE_COMPONENT_STYLED_BUTTON = "STYLED_BUTTON";
    public static final String MODULE_COMPONENT_FLYOUT_MENU = "FLYOUT_MENU";
    public static final String MODULE_COMPONENT_TEXT_FULL = "TEXT_FULL";
    public static final String MODULE_COMPONENT_TEXT_SINGLE = "TEXT_SINGLE";
    public static final String MODULE_COMPONENT_HEADER_TEXT = "HEADER_TEXT";
    public static final String MODULE_COMPONENT_TEXT_TEXT = "TEXT_TEXT";
    public static final String MODULE_COMPONENT_IMAGE_IMAGE = "IMAGE_IMAGE";
    public static final String MODULE_COMPONENT_IMAGE_TEXT = "IMAGE_TEXT";
    public static final String MODULE_COMPONENT_BUTTON = "BUTTON";
    public static final String MODULE_COMPONENT_DIVIDER = "COMPONENT_DIVIDER";
    public static final String MODULE_COMPONENT_PROMOTIONAL_BANNER = "PROMOTIONAL_BANNER";
    public static final String MODULE_COMPONENT_QUICK_LINKS = "QUICK_LINKS";
    public static final String MODULE_COMPONENT_SHOP_BY_CATEGORY = "SHOP_BY_CATEGORY";
    public static final String MODULE_COMPONENT_STORY = "STORY";
    public static final String MODULE_COMPONENT_PRODUCT_LISTING_BREADCRUMB = "PRODUCT_LISTING_BREADCRUMB";
    public static final String MODULE_COMPONENT_VIDEO_CLIP = "VIDEO_CLIP";
    public static final String MODULE_COMPONENT_RICH_TEXT = "RICH_TEXT";
    public static final String MODULE_COMPONENT_STATIC_CONTENT = "STATIC_CONTENT";
    public static final String MODULE_COMPONENT_IMAGE_GRID = "IMAGE_GRID";
    public static final String MODULE_COMPONENT_TSV_FEATURE = "TSV_FEATURE";
    public static final String MODULE_COMPONENT_FOUR_CONTAINER = "FOUR_CONTAINER";
    public static final String MODULE_COMPONENT_FEATURED_BRANDS = "FEATURED_BRANDS";
    public static final String MODULE_COMPONENT_THUMBNAIL = "THUMBNAIL";
    public static final String MODULE_COMPONENT_ITEMS_RECENTLY_ON_AIR = "ITEMS_RECENTLY_ON_AIR";

    public static final String ONAIR = "ONAIR";

    /**
     * The remaining stock phases, under the same mixed-case rule; the Waitlist text also equals
     * CheckoutConstants.SHIPPING_NAME_WAIT_LIST.
     */
    public static final String STOCK_PHASE_WAITLIST = "Waitlist";
    public static final String STOCK_PHASE_SOLDOUT = "SoldOut";

    public static final String MENU_SIGN_IN = "signin";
    public static final String MENU_SIGN_OUT = "signout";
    public static final String MENU_WISHLIST = "wishlist";
    public static final String MENU_ORDER_STATUS = "orderstatus";
    public static final String MENU_GROUP_WELCOME = "module_type_menu_welcome";

    /**
     * Single-letter codes; A, N and W also appear in AvailabilityCodes, so a letter's meaning
     * depends on which set the source follows.
     */
    public static final String AVAILABLE_TO_SELL_YES = "Y";
    public static final String AVAILABLE_TO_SELL_IXNOTOR = "A";
    public static final String AVAILABLE_TO_SELL_NO = "N";
    public static final String AVAILABLE_TO_SELL_WAITLIST = "W";

    public static final String PAGE_TITLE = "title_arg_name";

    /**
     * Content type values are lowercase except CONTENT_TYPE_GROUP, so a comparison that lowercases
     * its input first would never match GROUP.
     */
    public static final String CONTENT_TYPE_ON_AIR = "onair";
    public static final String CONTENT_TYPE_BAMBUSER = "bambuser";
    public static final String CONTENT_TYPE_EXTERNAL = "external";
    public static final String CONTENT_TYPE_BRANDS = "brandsaz";
    public static final String CONTENT_TYPE_WEB_LINK = "url";
    public static final String CONTENT_TYPE_VIDEO = "video";
    public static final String CONTENT_TYPE_EXTERNAL_WEB_LINK = "external_url";
    public static final String CONTENT_TYPE_PDF = "pdf";
    public static final String CONTENT_TYPE_CLASS = "class";
    public static final String CONTENT_TYPE_WEB_VIEW = "webview";
    public static final String CONTENT_TYPE_IROA = "roa";
    public static final String CONTENT_TYPE_REVIEW = "reviews";
    public static final String CONTENT_TYPE_QUESTIONS = "questions";
    public static final String CONTENT_TYPE_PRODUCT_CONTENT_DATA_TSV = "tsv";
    public static final String CONTENT_TYPE_PANEL = "panel";
    public static final String CONTENT_TYPE_OTHER = "other";
    public static final String CONTENT_TYPE_QVC_APP = "qvcapp";
    public static final String CONTENT_TYPE_PRODUCT = "product";
    public static final String CONTENT_TYPE_SEARCH = "search";
    public static final String CONTENT_TYPE_AEM = "aem";
    public static final String CONTENT_TYPE_FULLSCREENVIDEO = "full_screen_video";
    public static final String CONTENT_TYPE_VIDEO_SETTINGS = "onair_video_settings";
    public static final String CONTENT_TYPE_HOME_PAGE = "home_page";
    public static final String CONTENT_TYPE_CLEAR_FULL_SCREEN_CONTAINER = "clear_full_screen";
    public static final String CONTENT_TYPE_PERFORM_LEGACY_SEARCH = "perform_legacy_search";
    public static final String CONTENT_TYPE_GROUP = "GROUP";
    // GDPR content type
    public static final String CONTENT_TYPE_PRIVACY_POLICY_VIEWER = "privacy_prolicy_viewer";
    public static final String CONTENT_TYPE_GDPR_PRIVACY_MESSAGE = "gdpr_privacy_message";
    public static final String CONTENT_TYPE_GDPR_LEARN_MORE = "gdpr_learn_more";
    public static final String CONTENT_TYPE_GDPR_PERSONALIZATION = "gdpr_personalization";
    public static final String CONTENT_TYPE_MY_ACCOUNT = "content_type_my_account";
    public static final String CONTENT_TYPE_PROGRAM_GUIDE = "content_type_program_guide";

    public static final String MODULE_BREADCRUMBS = "BREADCRUMBS";

    public static final String CONTENT_ENERGY_LABEL_OVERLAY = "energy_label_overlay";
    public static final String CONTENT_EXPERTS = "experts";
    public static final String FLYOUT_MENU = "CONTENT_TYPE_FLYOUT_MENU";
    public static final String NAVIGATION_EXRA_VIDEO_FULL_SCREEN = "NAVIGATION_EXRA_VIDEO_FULL_SCREEN";
    public static final String HOMEPAGE = "homepage";
    public static final String NAVIGATION_MODEL = "NAVIGATION_MODEL";

    /**
     * Two different strings, so a value written under one key isn't visible under the other.
     */
    public static final String PRIVACY_CONSENT_FLAGS_PREFS = "UserPreferencesFlagsPrefs";
    public static final String PRIVACY_CONSENT_FLAGS_NAMED_STORAGE = "userpreferencesflags";

    public static final String TSV = "TSV";
    public static final String GETCART_AFTER_LP_NOTIFICATION = "GETCART_AFTER_LP_NOTIFICATION";

    public static final String CONTENT_DATA_SIGN_IN = "qvcapp://location/signin";
    public static final String CONTENT_DATA_SIGN_OUT = "qvcapp://location/signout";
    public static final String CONTENT_DATA_HOME = "qvcapp://location/home";
    /**
     * Unlike the custom-scheme location strings around it, this value has no scheme, so it fails
     * any test that expects that scheme prefix.
     */
    public static final String CONTENT_DATA_APP_INFO = "app_info_content_data";
    public static final String CONTENT_TYPE_APP_INFO = "app_info_navigation";
    public static final String CONTENT_DATA_VIDEO_SETTINGS = "qvcapp://location/videosettings";
    public static final String CONTENT_DATA_PROGRAM_GUIDE = "qvcapp://location/cyneren";

    /**
     * Interface fields are implicitly public, static and final. The Boolean values come from
     * autoboxing, which goes through Boolean.valueOf and yields the shared Boolean.TRUE and
     * Boolean.FALSE instances.
     */
    public interface PRIVACY_FLAGS {
        Boolean YES = true;
        Boolean NO = false;
    }

    public static final String VIDEO_AUTO_PLAY_STATE = "videoAutoPlayState";

    public static final int VIBRATION_TIME_DEFAULT = 500;

    public static final int FULLSCREEN_REQUEST_CODE = 74;

    public static final int VIEW_TYPE_PAGE = 0;
    public static final int VIEW_TYPE_OVERLAY = 1;

    public static final String COLLECTION_ID_PREFIX_PRIVACY = "PRIVACY";
    public static final String COLLECTION_ID_FLYOUT_GDPR = "GDPR";

    /**
     * Matches a currency sign, optional whitespace, digits, an optional dot and comma, more
     * digits, then an optional fraction. For $ 1,299.99 the sign takes $, the space matches, 1
     * then the comma, then 299, and the group takes .99. For €5 the first digit run stays empty
     * and \d+ takes 5.
     */
    public static final String PRICE_REGEX = "[$¥€£]\\s?\\d{0,20}\\.?\\,?\\d+(\\.?\\,?\\d{1,20})?";

    public static final String CM_ON_AIR_VIDEO_MODULE_TYPE = "ON_AIR";

    public static final String CM_CATEGORY_ASRCH = "ASRCH";
    public static final String CM_SEARCH_SCREEN_PAGE_PAGE_VIEW = "SEARCH";

    public static final String RECOMMENDATIONS_FEATURE_NAME = "RECOMMENDATIONS";
    /**
     * A template with two %s slots: String.format(RECOMMENDATION_CLICK_TAG, a, b) gives
     * RECOMMENDATIONS-_-a-_-b, while fewer than two arguments throws
     * MissingFormatArgumentException.
     */
    public static final String RECOMMENDATION_CLICK_TAG = "RECOMMENDATIONS-_-%s-_-%s";

    /**
     * The same two-slot template behind cm_sp= or cm_re=, so the formatted result is a ready
     * name=value pair for a query string.
     */
    public static final String CM_HOMEPAGE_RECOMMENDATIONS_CM_SP_TAG = "cm_sp=RECOMMENDATIONS-_-%s-_-%s";
    public static final String CM_HOMEPAGE_RECOMENDATIONS_CM_RE_TAG = "cm_re=RECOMMENDATIONS-_-%s-_-%s";
    public static final String CM_ORIENTATION_PORTRAIT = "PORTRAIT";
    public static final String CM_ORIENTATION_LANDSCAPE = "LANDSCAPE";
    public static final String CM_ON_AIR_VIDEO_FEATURE_NAME = "WATCH_AND_SHOP";
    public static final String CM_SP_COMPONENT_TYPE_DEF_VALUE = "ANDROID_COMPONENT";

    public static final String SCREEN = "SCREEN";
    public static final String PRODUCT_NAME = "PRODUCT_NAME";
    // Shopping cart
    public static final String SHOPPING_CATEGORY = "SHOPPING_CATEGORY";

    public static final String PRODUCT = "PRODUCT";
    public static final String UNDEFINED = "UNDEFINED";
    /**
     * Both extensions include the dot, so endsWith can test a URL directly; .m3u8 is the HLS
     * playlist extension. A query string after the extension makes such a test fail.
     */
    public static final String VIDEO_URL_EXTENSION_VIDEO_CLIP_MODULE = ".m3u8";
    public static final String VIDEO_FORMAT_MP4 = ".mp4";

    /**
     * Ends with a slash, so a relative clip path is appended without adding one; a path that
     * starts with its own slash would give a double slash.
     */
    public static final String VIDEO_URL_FOR_VIDEO_CLIP_MODULE = "https://video-cdn.example/";

    public static final String IS_FROM_NEXTGEN_BANNER = "isFromNextGenBanner";
    public static final String IS_NAVIGATE_TO_LIVE_TV = "isNavigateToLiveTV";

    /**
     * Declared long, so it passes to long-typed parameters without a cast; no unit is stated here.
     */
    public static final long IOA_REFRESH_INTERVAL = 30000;

    public static final String HP_CHANNEL_QVC = "qvc";
    public static final String IOA = "ioa";

    /**
     * A setting key, separate from the fixed lengths below: 60 for the message, and 14 each for
     * the to and from fields.
     */
    public static final String CHECKOUT_TEXT_MESSAGE_LENGTH_KEY = "packslipMessageMaxCharacters";
    public static final int CHECKOUT_TEXT_MESSAGE_LENGTH = 60;
    public static final int CHECKOUT_TEXT_TO_LENGTH = 14;
    public static final int CHECKOUT_TEXT_FROM_LENGTH = 14;

    /**
     * A static nested class, so its constants are reached as Constants.CheckoutConstants.NAME
     * without any instance.
     */
    public static class CheckoutConstants {
        public static final String ONESHOT = "ONESHOT";
        public static final String IXNOTOR = "IXNOTOR";
        public static final String SHIPPING_NAME_WAIT_LIST = "Waitlist";

        public static final String CREDIT_CARD_TYPE_CODE_HSN = "HS";
        public static final String CREDIT_CARD_TYPE_CODE_QCARD = "QV";

        /**
         * SOURCE retention drops the annotation from compiled classes. Lint uses the StringDef
         * list to flag any other string passed where ContinuityType is declared; nothing checks
         * values at run time.
         */
        @Retention(RetentionPolicy.SOURCE)
        @StringDef({ONESHOT, IXNOTOR})
        public @interface ContinuityType {
        }

        public static final String PAYMENT_METHOD_GOOGLE_PAY = "GooglePay";
        public static final String PAYMENT_METHOD_PAYPAL = "PayPal";
        public static final String PAYMENT_METHOD_CREDIT_CARD = "CreditCard";
        public static final String PAYMENT_METHOD_OPEN_ACCOUNT = "OpenAccount";
        public static final String PAYMENT_METHOD_CASH_ON_DELIVERY = "COD";
        public static final String PAYMENT_METHOD_GIFT_CARD = "GiftCard";
        public static final String PAYMENT_METHOD_CHECK = "Check";
        public static final String PAYMENT_METHOD_CREDIT = "Credit";
        public static final String PAYMENT_METHOD_DIRECT_DEBIT = "DirectDebit";

        /**
         * The same lint-only rule for payment methods: all nine PAYMENT_METHOD_ strings above are
         * allowed, while PAYMENT_METHOD_TYPE_GIFT_CARD below is not in the list.
         */
        @Retention(RetentionPolicy.SOURCE)
        @StringDef({PAYMENT_METHOD_GOOGLE_PAY, PAYMENT_METHOD_PAYPAL, PAYMENT_METHOD_CREDIT_CARD, PAYMENT_METHOD_OPEN_ACCOUNT, PAYMENT_METHOD_CASH_ON_DELIVERY, PAYMENT_METHOD_GIFT_CARD, PAYMENT_METHOD_CHECK, PAYMENT_METHOD_CREDIT, PAYMENT_METHOD_DIRECT_DEBIT})
        public @interface PaymentMethodType {
        }

        /**
         * Uppercase with an underscore, unlike the GiftCard method value, so the two never compare
         * equal.
         */
        public static final String PAYMENT_METHOD_TYPE_GIFT_CARD = "GIFT_CARD";

        public static final String VALIDATION_ALERTS_CVV_ENTRY_REQUIRED = "CVV_ENTRY_REQUIRED";
    }

    public static class AvailabilityCodes {
        public static final String SOLD_OUT = "N";
        public static final String IN_STOCK = "I";
        public static final String LOW_STOCK = "L";
        public static final String CANCEL_WAIT = "C";
        public static final String ADVANCED_ORDER = "A";
        public static final String WAITLIST = "W";
    }

    /**
     * Two-letter market codes, implicitly public static final as interface fields. The United
     * Kingdom entry is UK, not the ISO 3166 code GB that Locale.getCountry() returns, so platform
     * country codes don't match it directly.
     */
    public interface QVC_Markets {
        String UNITED_STATES = "US";
        String UNITED_KINGDOM = "UK";
        String GERMANY = "DE";
        String JAPAN = "JP";
        String ITALY = "IT";
    }

    /**
     * Source-retained and without a StringDef list, so lint has no value set to check; it marks an
     * element without restricting it.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface LoggerKey {
    }

    /**
     * Private and throwing, so neither ordinary code nor a reflective call made through
     * setAccessible can create an instance.
     */
    private Constants() {
        throw new AssertionError();
    }
}
