package app.resources;

/**
 * Colour ids of the product page's credit terms text, read by name.
 */
public final class ColorIds {
    public static int creditTermsTextColor = com.evtetra.R.color.credit_terms_text;
}
