package appresources;

/**
 * Colours of the product information screens.
 */
public final class Colors {

    private Colors() {
    }

    public static final int product_info_link = R.color.product_info_link;
}
