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
    public static final int cua_question_item_layout = com.evtetra.R.layout.cua_question_item_layout;
    public static final int cua_answer_item_layout = com.evtetra.R.layout.cua_answer_item_layout;
    public static final int cua_comment_item_layout = com.evtetra.R.layout.cua_comment_item_layout;
    public static final int cua_no_answer = com.evtetra.R.layout.cua_no_answer;
    public static final int cua_error_text = com.evtetra.R.layout.cua_error_text;
    public static final int cua_spacer_item_layout = com.evtetra.R.layout.cua_spacer_item_layout;
    public static final int videoActivity = com.evtetra.R.layout.video_activity;
    public static final int mediaController = com.evtetra.R.layout.media_controller;
    public static final int composeProductDetail = com.evtetra.R.layout.fragment_product_detail_compose;
    public static final int cmsProductDetail = com.evtetra.R.layout.fragment_product_detail_cms;
    public static final int shipping_option_divider = com.evtetra.R.layout.shipping_option_divider;
    public static final int common_submit_button = com.evtetra.R.layout.submit_button;

    private LayoutIds() {
    }
}
