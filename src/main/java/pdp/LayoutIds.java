package pdp;

/**
 * Layout resource ids of the product detail module's data-binding layouts, read by
 * com.evtetra.productdetail.DataBinderMapperImpl.
 */
public final class LayoutIds {
    public static int pdp_module_message_text = app.R.layout.pdp_module_message_text;
    public static int pdp_tab = app.R.layout.pdp_tab;
    public static int product_option_item_view_holder = app.R.layout.product_option_item_view_holder;
    public static int product_option_selector_layout = app.R.layout.product_option_selector_layout;
    public static int product_option_selector_spacer_layout = app.R.layout.product_option_selector_spacer_layout;
    public static int return_policy_message = app.R.layout.return_policy_message;
    public static int review_summary = app.R.layout.review_summary;
    public static int stock_status_message = app.R.layout.stock_status_message;
}
