/*
 * Holds integer resource ids in public static fields: a numbered run of literal values, then
 * fields copied from the package's generated R class, mostly string resources. Nothing here
 * computes anything; callers read a field and pass it to a resource lookup. The fields are not
 * final, so they are not compile-time constants: they cannot serve as switch case labels, and any
 * code can reassign one at runtime, changing what every later reader gets.
 */
package com.evtetra.cms;

public final class ArrayIds {
    /**
     * The numbered fields hold literal ints rather than R references, so renaming or regenerating
     * resources does not change them.
     */
    public static int arrayId1 = 2132082721;
    public static int arrayId2 = 2132082733;
    public static int arrayId3 = 2132082751;
    public static int arrayId4 = 2132082752;
    public static int arrayId5 = 2132082753;
    public static int arrayId6 = 2132082757;
    public static int arrayId7 = 2132082925;
    public static int arrayId8 = 2132082926;
    public static int arrayId9 = 2132083257;
    public static int arrayId10 = 2132083328;
    public static int arrayId11 = 2132083329;
    public static int arrayId12 = 2132083649;
    public static int arrayId13 = 2132083894;
    public static int arrayId14 = 2132083902;
    public static int arrayId15 = 2132083936;
    public static int arrayId16 = 2132083943;
    public static int arrayId17 = 2132083986;
    public static int arrayId18 = 2132083988;
    public static int arrayId19 = 2132083989;
    public static int arrayId20 = 2132083990;
    public static int arrayId21 = 2132083991;
    public static int arrayId22 = 2132083992;
    public static int arrayId23 = 2132084228;
    public static int arrayId24 = 2132084229;
    public static int arrayId25 = 2132084230;
    public static int arrayId26 = 2132084231;
    public static int arrayId27 = 2132084232;
    public static int arrayId28 = 2132084233;
    public static int arrayId29 = 2132084234;
    public static int arrayId30 = 2132084434;
    public static int arrayId31 = 2132084435;
    public static int arrayId32 = 2132084436;
    public static int arrayId33 = 2132084467;
    public static int arrayId34 = 2132084620;
    public static int arrayId35 = 2132084746;
    public static int arrayId36 = 2132084859;

    // The video clip play/pause button descriptions.
    public static int playing_description = R.string.playing_description;
    /**
     * Each named field takes its R value once, when this class initializes.
     */
    public static int paused_description = R.string.paused_description;

    // Price and credit terms texts of product tiles.
    public static int basePriceContentDescription = R.string.base_price_content_description;
    public static int basePriceRangeContentDescription = R.string.base_price_range_content_description;
    public static int priceRangeContentDescription = R.string.price_range_content_description;
    /**
     * Field names and resource names differ here: these two fields hold the shop_price resources.
     */
    public static int qvcPriceContentDescription = R.string.shop_price_content_description;
    public static int qvcPriceRangeContentDescription = R.string.shop_price_range_content_description;
    public static int creditTermsText = R.string.credit_terms_text;
    /**
     * Call button, customer service dialog, story date format and missing PDF viewer texts; each
     * is an R.string id despite the class name.
     */
    public static int callButtonText = R.string.call_button;
    public static int customerServiceTitle = R.string.customer_service_title;
    public static int customerServiceMessage = R.string.customer_service_message;
    public static int closeButtonText = R.string.customer_service_close_button;
    public static int storyDateFormat = R.string.story_date_format;
    /**
     * pdfReaderMissing holds the pdf_viewer_not_found string; the field name is not the resource
     * name.
     */
    public static int pdfReaderMissing = R.string.pdf_viewer_not_found;
    // The star rating read out by the rating bar (app.inventory.RatingView).
    public static int ratingDescription = R.string.rating_description;
    // The NextGen banner's label.
    public static int bannerLabel = R.string.next_gen_banner_label;
    // The shipping charge and comparison price lines of the core inventory (app.inventory.CoreInventory).
    public static int shippingChargeFormat = R.string.shippingChargeFormat;
    public static int comparisonPriceFormat = R.string.comparison_price_format;
}
