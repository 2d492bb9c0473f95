/*
 * Immutable pair of a checkout path and a sign-in path, each an enum constant carrying fixed
 * analytics strings. Because the constructor is private, every instance comes from EMPTY through
 * withCheckoutPath and withSignInPath. Each of those returns a new object that replaces one half
 * and keeps the other. Existing instances never change and can be shared.
 */
package com.evtetra.analytics.metrics.models;

public class AnalyticsCheckoutPathsBO {

    /**
     * Both halves are their EMPTY constants, so every string they carry is "".
     */
    public final static AnalyticsCheckoutPathsBO EMPTY = new AnalyticsCheckoutPathsBO(CheckoutPath.EMPTY, SignInPath.EMPTY);

    public final CheckoutPath checkoutPath;
    public final SignInPath signInPath;

    private AnalyticsCheckoutPathsBO(CheckoutPath checkoutPath,
                                     SignInPath signInPath) {
        this.checkoutPath = checkoutPath;
        this.signInPath = signInPath;
    }

    /**
     * Example: EMPTY.withCheckoutPath(CheckoutPath.GUEST_CHECKOUT) gives GUEST_CHECKOUT with
     * SignInPath.EMPTY, and EMPTY itself stays unchanged.
     */
    public AnalyticsCheckoutPathsBO withCheckoutPath(CheckoutPath checkoutPath) {
        return new AnalyticsCheckoutPathsBO(checkoutPath, this.signInPath);
    }

    /**
     * Keeps the current checkout path, so chaining both withers in either order gives the same
     * pair.
     */
    public AnalyticsCheckoutPathsBO withSignInPath(SignInPath signInPath) {
        return new AnalyticsCheckoutPathsBO(this.checkoutPath, signInPath);
    }

    /**
     * The constructor takes categoryId, sitePromotionCategory, customerType and pathIndicator in
     * that order, which is not the field order. For GUEST_CHECKOUT this gives categoryId "P000G1",
     * sitePromotionCategory "GUEST_CHECKOUT", customerType "GUEST" and pathIndicator "GUEST
     * CHECKOUT".
     */
    public enum CheckoutPath {
        EMPTY(        "",                   "",                         "",            ""),
        STREAMLINE_CHECKOUT("P0289",              "STREAMLINE_CHECKOUT",      "STREAMLINE",  "STREAMLINE CHECKOUT"),
        NEW_ACCOUNT_CHECKOUT("P0003",             "NEW_CUSTOMER_CHECKOUT",    "NEW_CUSTOMER","NEW CUSTOMER CHECKOUT"),
        /**
         * Some values repeat across constants: "ACCOUNT MANAGEMENT" appears for two of them and
         * "NEW_CUSTOMER" for two, so a single string does not identify a constant.
         */
        NEW_ACCOUNT_NON_CHECKOUT("P0026N",        "ACCOUNT MANAGEMENT",       "NEW_CUSTOMER","ACCOUNT MANAGEMENT"),
        SECURITY_QUESTIONS_NON_CHECKOUT("SQ002",  "ACCOUNT MANAGEMENT",       "ACCOUNT_SETTINGS", "ACCOUNT MANAGEMENT"),
        SPEED_BUY_CHECKOUT("P0004",               "PELMEZA_CHECKOUT",        "PELMEZA",    "PELMEZA CHECKOUT"),
        PAY_PAL_CHECKOUT("PP105",                 "PAYPAL_CHECKOUT",          "PAYPAL",      "PAYPAL CHECKOUT"),
        GOOGLE_PAY_CHECKOUT("PP107",              "GOOGLEPAY_CHECKOUT",       "GOOGLEPAY",      "GOOGLEPAY CHECKOUT"),
        GUEST_CHECKOUT("P000G1",                  "GUEST_CHECKOUT",           "GUEST",       "GUEST CHECKOUT");

        public final String sitePromotionCategory;
        public final String categoryId;
        public final String customerType;
        public final String pathIndicator;

        CheckoutPath(String categoryId, String sitePromotionCategory, String customerType, String pathIndicator) {
            this.categoryId = categoryId;
            this.sitePromotionCategory = sitePromotionCategory;
            this.customerType = customerType;
            this.pathIndicator = pathIndicator;
        }

    }

    /**
     * The constructor takes category, sitePromotionPath and pathIndicator in that order; for
     * WISHLIST these are "WLSIGN", "WISHLIST_SIGN_IN" and "WISHLIST".
     */
    public enum SignInPath {
        EMPTY                   ("",          "",                              ""),
        CHECKOUT                ("COSIGN",    "CHECKOUT_SIGN_IN",              "CHECKOUT"),
        /**
         * Carries exactly the same three strings as CHECKOUT, so only the constant itself, not its
         * values, tells the two apart.
         */
        VIEW_SAVED_ITEMS        ("COSIGN",    "CHECKOUT_SIGN_IN",              "CHECKOUT"),
        NON_CHECKOUT            ("NCSIGN",    "NONCHECKOUT_SIGN_IN",           "NON CHECKOUT"),
        SPEED_BUY               ("SPEEDSIGN", "PELMEZA_SIGN_IN",              "PELMEZA"),
        PAY_PAL                 ("PPSIGN",    "PAYPAL_SIGN_IN",                "PAYPAL"),
        ORDER_STATUS            ("OSSIGN",    "ORDER_STATUS_SIGN_IN",          "ORDER STATUS"),
        MANAGE_EASY_PAY         ("EPSIGN",    "EASYPAY_SIGN_IN",               "MANAGE EASYPAY"),
        MANAGE_AUTO_DELIVERY    ("ADSIGN",    "AD_SIGN_IN",                    "MANAGE AUTO-DELIVERY"),
        ACCOUNT_SETTINGS        ("ACSSIGN",   "ACC_SET_SIGN_IN",               "ACCOUNT SETTINGS"),
        SHIPPING_ADDRESSES      ("SASIGN",    "ADDRESS_SIGN_IN",               "MANAGE SHIPPING ADDRESS"),
        MANAGE_PAYMENT_METHODS  ("PMSIGN",    "PAY_METHOD_SIGN_IN",            "MANAGE PAY METHOD"),
        MANAGE_QCARD            ("QCSIGN",    "QCARD_SIGN_IN",                 "MANAGE Q CARD"),
        WISHLIST                ("WLSIGN",    "WISHLIST_SIGN_IN",              "WISHLIST"),
        MOBILE_AND_EMAIL_PREFERENCES("EMAILSIGN", "EMAIL_SIGN_IN",             "EMAIL PREFERENCES"),
        WRITE_REVIEW            ("REVIEWSIGN","REVIEW_SIGN_IN",                "WRITE REVIEW"),
        TUNE_IN_REMINDER        ("REMSIGN",   "TUNE_IN_REMINDER_SIGN_IN",      "TUNE IN REMINDER"),
        MASTHEAD                ("MHSIGN",    "GENERAL_SIGN_IN",               "GENERAL SIGN IN"),
        ASK_A_QUESTION          ("ASKSIGN",   "ASK_A_QUESTION_SIGN_IN",        "ASK A QUESTION"),
        ANSWER_A_QUESTION       ("ANSWERSIGN","ANSWER_A_QUESTION_SIGN_IN",     "ANSWER A QUESTION"),
        PROVIDE_ANSWER_FEEDBACK("PROVIDEANSWERFEEDBACKSIGN", "PROVIDE_ANSWER_FEEDBACK", "PROVIDE ANSWER FEEDBACK");

        public final String category;
        public final String sitePromotionPath;
        public final String pathIndicator;

        SignInPath(String category, String sitePromotionPath, String pathIndicator){
            this.category = category;
            this.sitePromotionPath = sitePromotionPath;
            this.pathIndicator = pathIndicator;
        }

    }

}
