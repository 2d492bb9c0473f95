/*
 * Holds layout resource ids as public static ints that any code can reassign: three fixed
 * literals, then fields read from com.evtetra.R.layout, several of them under names that differ
 * from the R entry they read. firstInt and secondInt read R.integer instead, so they hold integer
 * resource ids rather than layout ids. Reading any field first initializes the class and with it
 * every R read.
 */
package app.resources4;

public final class LayoutIds {
  /**
   * The three literals rise in value from layout_a to layout_c.
   */
  public static int layout_a = 0x7f0c0010;
  public static int layout_b = 0x7f0c0071;
  public static int layout_c = 0x7f0c007b;
    /**
     * address_view reads R.layout.order_review_address, so a search for a layout by the field's
     * name does not find the one it inflates.
     */
    public static int address_view = com.evtetra.R.layout.order_review_address;
    public static int amount_price_label = com.evtetra.R.layout.amount_price_label;
    public static int barrier_row = com.evtetra.R.layout.barrier_row;
    public static int button_row = com.evtetra.R.layout.button_row;
    /**
     * checkout_base reads R.layout.common_submit_button_module_view; as with constraint,
     * option_button_label, single_text, tab_pager, toggle_base and web_content, renaming or
     * finding the layout means following the R name, not the field name.
     */
    public static int checkout_base = com.evtetra.R.layout.common_submit_button_module_view;
    public static int checkout_cart_line_item = com.evtetra.R.layout.checkout_cart_line_item;
    public static int checkout_form = com.evtetra.R.layout.checkout_form;
    public static int common_field = com.evtetra.R.layout.common_field;
    // a form row's spinner field and the row itself are the layouts their bindings map (SpinnerBinding, SingleTextBindingImpl)
    public static int common_spinner_field_edit_layout = com.evtetra.R.layout.spinner_field_layout;
    public static int constraint = com.evtetra.R.layout.common_multi_fields_layout;
    public static int easy_pay_button_info = com.evtetra.R.layout.easy_pay_button_info;
    public static int edit_spinner_view_item = com.evtetra.R.layout.edit_spinner_view_item;
    /**
     * firstInt and secondInt hold R.integer ids; their numbers are read from resources at run
     * time, not stored here.
     */
    public static int firstInt = com.evtetra.R.integer.firstInt;
    // the order summary's rows are the layout that their binding maps (GuidelineBindingImpl)
    public static int guideline_row = com.evtetra.R.layout.summary_list_item;
    public static int include_quantity_stepper = com.evtetra.R.layout.include_quantity_stepper;
    public static int need_help_label = com.evtetra.R.layout.need_help_label;
    public static int option_button_label = com.evtetra.R.layout.order_review_options;
    public static int product_health_warning_module_layout = com.evtetra.R.layout.product_health_warning_module_layout;
    public static int secondInt = com.evtetra.R.integer.secondInt;
    public static int segmented_base_layout = com.evtetra.R.layout.segmented_base_layout;
    /**
     * Reads common_single_textview_layout, a different entry from the single_text_view_module that
     * StringIds.singleTextViewModule reads.
     */
    public static int single_text = com.evtetra.R.layout.common_single_textview_layout;
    public static int summary_total_section = com.evtetra.R.layout.summary_total_section;
    /**
     * Reads module_create_payment_method, a different layout from the create_payment_method_module
     * behind StringIds.PAYMENT_METHOD_LAYOUT.
     */
    public static int tab_pager = com.evtetra.R.layout.module_create_payment_method;
    public static int text_row = com.evtetra.R.layout.text_row;
    public static int text_row_content_centered = com.evtetra.R.layout.text_row_content_centered;
    public static int title2 = com.evtetra.R.layout.title2;
    public static int toggle_base = com.evtetra.R.layout.common_switch_layout;
    public static int two_text = com.evtetra.R.layout.two_text;
    public static int voucher = com.evtetra.R.layout.voucher;
    public static int web_content = com.evtetra.R.layout.common_web_view_layout;
}
