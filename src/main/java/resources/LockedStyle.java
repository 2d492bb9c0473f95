package resources;

/**
 * The layout of one option in the product detail option selector (OptionSelectorBinding):
 * the option item and its spacer.
 */
public final class LockedStyle {

    public static final int resIdE = com.evtetra.R.layout.product_option_item_view_holder;

    private LockedStyle() {
    }
}
