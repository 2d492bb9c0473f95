package resources;

/**
 * Layout resources of the app, by the names the code inflates them under.
 */
public final class LayoutIds {

    public static final int productRow = com.evtetra.R.layout.product_row;
    public static final int progressBarLayout = com.evtetra.R.layout.progress_bar_layout;
    public static final int fragmentIroa = com.evtetra.R.layout.fragment_iroa;
    public static final int spinnerItem = com.evtetra.R.layout.iroa_spinner_item;
    public static final int spinnerDropdownItem = com.evtetra.R.layout.iroa_spinner_dropdown_item;

    private LayoutIds() {
    }
}
