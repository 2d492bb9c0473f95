package pdp;

import com.evtetra.R;

/**
 * Layout resources of the product detail module's data-binding mapper, by the names it uses.
 */
public final class LayoutIds {

    public static final int pdp_module_message_text = R.layout.pdp_module_message_text;
    public static final int pdp_tab = R.layout.pdp_tab;
    public static final int product_option_item_view_holder = R.layout.product_option_item_view_holder;
    public static final int product_option_selector_layout = R.layout.product_option_selector_layout;
    public static final int product_option_selector_spacer_layout = R.layout.product_option_selector_spacer_layout;
    public static final int return_policy_message = R.layout.return_policy_message;
    public static final int review_summary = R.layout.review_summary;
    public static final int stock_status_message = R.layout.stock_status_message;

    private LayoutIds() {
    }
}
