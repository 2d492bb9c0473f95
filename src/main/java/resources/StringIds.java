package resources;

/**
 * String resources of the app.
 */
public final class StringIds {

    public static final int availabilityAdvancedOrderOnly = com.evtetra.R.string.availabilityAdvancedOrderOnly;
    public static final int availabilityInStock = com.evtetra.R.string.availabilityInStock;
    public static final int availabilityLowStock = com.evtetra.R.string.availabilityLowStock;
    public static final int availabilityOutOfStock = com.evtetra.R.string.availabilityOutOfStock;
    public static final int availabilityWaitlist = com.evtetra.R.string.availabilityWaitlist;
    public static final int bulletPrefix = com.evtetra.R.string.bulletPrefix;
    public static final int colorOptionStyle = com.evtetra.R.string.colorOptionStyle;
    public static final int emailBodyFormat = com.evtetra.R.string.emailBodyFormat;
    public static final int emailClosing = com.evtetra.R.string.emailClosing;
    public static final int emailIntro = com.evtetra.R.string.emailIntro;
    public static final int productLinkLabel = com.evtetra.R.string.productLinkLabel;
    public static final int productNameLabel = com.evtetra.R.string.productNameLabel;
    public static final int productNumberLabel = com.evtetra.R.string.productNumberLabel;
    public static final int separatorText = com.evtetra.R.string.separatorText;
    public static final int sizeOptionStyle = com.evtetra.R.string.sizeOptionStyle;
    public static final int videoPlaybackError = com.evtetra.R.string.videoPlaybackError;

    private StringIds() {
    }
}
