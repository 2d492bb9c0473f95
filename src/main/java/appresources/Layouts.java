package appresources;

/**
 * Layouts of the product information screens.
 */
public final class Layouts {

    private Layouts() {
    }

    public static final int fragment_product_info = R.layout.fragment_product_info;
    public static final int dialog_product_info_full_description = R.layout.dialog_product_info_full_description;
}
