package app.resources;

/**
 * Font ids of the product page's credit terms text, read by name; the price details font.
 */
public final class FontIds {
    public static int creditTermsFont = com.evtetra.R.font.price_details_text;
}
