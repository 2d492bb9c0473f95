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
    public static final int title = com.evtetra.R.layout.password_match_layout;
    public static final int switch_row = com.evtetra.R.layout.sign_in_save_your_password_layout;
    public static final int clickable_image_label = com.evtetra.R.layout.continue_as_new_customer_layout;
    public static final int forgot_your_password = com.evtetra.R.layout.forgot_your_password_layout;
    public static final int cart_item = com.evtetra.R.layout.password_strength_indicator_layout;
    public static final int common_submit_button = com.evtetra.R.layout.common_submit_button;

    public static final int sendEmailFragment = com.evtetra.R.layout.send_email_fragment;
    public static final int labels = com.evtetra.R.layout.password_dots_layout;
    public static final int shipping_address_layout = com.evtetra.R.layout.shipping_address_info_layout;
    public static final int shipping_option_information_layout = com.evtetra.R.layout.shipping_option_delivery_information_layout;
    public static final int deliveryOptionSpinner = com.evtetra.R.layout.delivery_option_spinner_layout;
    public static final int credentials_layout = com.evtetra.R.layout.credentials_layout;
    public static final int yi_description_layout = com.evtetra.R.layout.yi_description_layout;
    public static final int shipping_option_item = com.evtetra.R.layout.shipping_option_item;
    public static final int password_form = com.evtetra.R.layout.your_information_password_layout;
    public static final int giftCardLayout = com.evtetra.R.layout.create_payment_gift;
    public static final int orderReviewEasyPayOptions = com.evtetra.R.layout.order_review_easy_pay_options_layout;
    public static final int paymentMethodModule = com.evtetra.R.layout.payment_method_module_layout;
    public static final int creditPaymentRow = com.evtetra.R.layout.order_review_credit_payment_row;
    public static final int forgot_password_speed_buy_email = com.evtetra.R.layout.forgot_password_speed_buy_email;
    public static final int forgot_password = com.evtetra.R.layout.forgot_password;
    public static final int editAdditionalInfoModule = com.evtetra.R.layout.edit_additional_info_module;
    public static final int new_delivery_address_module = com.evtetra.R.layout.module_new_delivery_address;

    private LayoutIds() {
    }

}
