package app.resources;

/**
 * View ids of the product list item, read by name.
 */
public final class ViewIds {
    public static int productImage = com.evtetra.R.id.productImage;
    public static int productDescription = com.evtetra.R.id.productDescription;
    public static int priceHeader = com.evtetra.R.id.priceHeader;
    public static int priceText = com.evtetra.R.id.priceText;
    public static int specialPriceText = com.evtetra.R.id.specialPriceText;
    public static int saleText = com.evtetra.R.id.saleText;
    public static int reviewCount = com.evtetra.R.id.reviewCount;
    public static int badgeIcon = com.evtetra.R.id.badgeIcon;
    public static int ratingBar = com.evtetra.R.id.ratingBar;
    public static int priceLayout = com.evtetra.R.id.priceLayout;
    public static int discountLayout = com.evtetra.R.id.discountLayout;
    public static int ratingLayout = com.evtetra.R.id.ratingLayout;
    public static int badgeText = com.evtetra.R.id.badgeText;
    public static int marketingText = com.evtetra.R.id.marketingText;
    public static int webOnlyText = com.evtetra.R.id.webOnlyText;
}
