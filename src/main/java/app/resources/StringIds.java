package app.resources;

/**
 * Strings of the product list, read by name.
 */
public final class StringIds {
    public static int webOnly = com.evtetra.R.string.webOnly;
    public static int marketingTextF = com.evtetra.R.string.marketingTextF;
    public static int marketingTextI = com.evtetra.R.string.marketingTextI;
    public static int specialPriceLabel = com.evtetra.R.string.specialPriceLabel;
}
