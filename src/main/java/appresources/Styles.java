package appresources;

/**
 * The theme of the product information dialogs.
 */
public final class Styles {

    private Styles() {
    }

    public static final int product_info_dialog = R.style.product_info_dialog;
}
