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
    public static final int shipping_option_item = com.evtetra.R.layout.shipping_options_item_layout;
    public static final int password_form = com.evtetra.R.layout.your_information_password_layout;
    public static final int giftCardLayout = com.evtetra.R.layout.create_payment_gift;
    public static final int orderReviewEasyPayOptions = com.evtetra.R.layout.order_review_easy_pay_options_layout;
    public static final int paymentMethodModule = com.evtetra.R.layout.payment_method_module_layout;
    public static final int creditPaymentRow = com.evtetra.R.layout.order_review_credit_payment_row;
    public static final int forgot_password_speed_buy_email = com.evtetra.R.layout.forgot_password_speed_buy_email;
    public static final int forgot_password = com.evtetra.R.layout.forgot_password;
    public static final int editAdditionalInfoModule = com.evtetra.R.layout.edit_additional_info_module;
    public static final int new_delivery_address_module = com.evtetra.R.layout.module_new_delivery_address;

    // Layouts of the checkout module's binder mapper, under their resource names.
    public static final int animation_layer_layout = com.evtetra.R.layout.animation_layer_layout;
    public static final int auto_delivery_dialog_buttons_layout = com.evtetra.R.layout.auto_delivery_dialog_buttons_layout;
    public static final int big_header = com.evtetra.R.layout.big_header;
    public static final int big_title_dialog = com.evtetra.R.layout.big_title_dialog;
    public static final int cart_installment_plan_module = com.evtetra.R.layout.cart_installment_plan_module;
    public static final int cart_intallment_item_view = com.evtetra.R.layout.cart_intallment_item_view;
    public static final int cart_item_condensed_layout = com.evtetra.R.layout.cart_item_condensed_layout;
    public static final int cartInStockModule = com.evtetra.R.layout.cart_in_stock_module;
    public static final int common_checked_layout = com.evtetra.R.layout.common_checked_layout;
    public static final int common_description_with_header_module = com.evtetra.R.layout.common_description_with_header_module;
    public static final int common_expandable_text_module = com.evtetra.R.layout.common_expandable_text_module;
    public static final int common_full_name_layout = com.evtetra.R.layout.common_full_name_layout;
    public static final int common_header_layout = com.evtetra.R.layout.common_header_layout;
    public static final int common_image_with_text_layout = com.evtetra.R.layout.common_image_with_text_layout;
    public static final int common_item_header = com.evtetra.R.layout.common_item_header;
    public static final int common_multi_fields_layout = com.evtetra.R.layout.common_multi_fields_layout;
    public static final int common_single_textview_layout = com.evtetra.R.layout.common_single_textview_layout;
    public static final int common_submit_button_module_view = com.evtetra.R.layout.common_submit_button_module_view;
    public static final int common_switch_layout = com.evtetra.R.layout.common_switch_layout;
    public static final int common_text_with_click_action = com.evtetra.R.layout.common_text_with_click_action;
    public static final int common_text_with_links_layout = com.evtetra.R.layout.common_text_with_links_layout;
    public static final int common_text_with_price_module = com.evtetra.R.layout.common_text_with_price_module;
    public static final int common_two_flexible_fields_layout = com.evtetra.R.layout.common_two_flexible_fields_layout;
    public static final int common_web_view_layout = com.evtetra.R.layout.common_web_view_layout;
    public static final int continue_as_new_customer_layout = com.evtetra.R.layout.continue_as_new_customer_layout;
    public static final int create_payment_check_money = com.evtetra.R.layout.create_payment_check_money;
    public static final int create_payment_credit_card = com.evtetra.R.layout.create_payment_credit_card;
    public static final int create_payment_gift = com.evtetra.R.layout.create_payment_gift;
    public static final int create_payment_paypal = com.evtetra.R.layout.create_payment_paypal;
    public static final int customer_account_creation_information_module_layout = com.evtetra.R.layout.customer_account_creation_information_module_layout;
    public static final int cvv_input_dialog = com.evtetra.R.layout.cvv_input_dialog;
    public static final int delivery_option_spinner_layout = com.evtetra.R.layout.delivery_option_spinner_layout;
    public static final int empty_cart_ab_variant_layout = com.evtetra.R.layout.empty_cart_ab_variant_layout;
    public static final int field_layout = com.evtetra.R.layout.field_layout;
    public static final int first_amount_bill_layout = com.evtetra.R.layout.first_amount_bill_layout;
    public static final int forget_description_layout = com.evtetra.R.layout.forget_description_layout;
    public static final int forgot_your_password_layout = com.evtetra.R.layout.forgot_your_password_layout;
    public static final int gift_option_checked_layout = com.evtetra.R.layout.gift_option_checked_layout;
    public static final int gift_option_circle_image_layout = com.evtetra.R.layout.gift_option_circle_image_layout;
    public static final int gift_option_image_view_holder = com.evtetra.R.layout.gift_option_image_view_holder;
    public static final int gpay_paypal_checkout_button_layout = com.evtetra.R.layout.gpay_paypal_checkout_button_layout;
    public static final int include_quantity_stepper = com.evtetra.R.layout.include_quantity_stepper;
    public static final int module_accessibility_item = com.evtetra.R.layout.module_accessibility_item;
    public static final int module_add_button = com.evtetra.R.layout.module_add_button;
    public static final int module_create_payment_method = com.evtetra.R.layout.module_create_payment_method;
    public static final int module_credit_card = com.evtetra.R.layout.module_credit_card;
    public static final int module_edit_additional_info = com.evtetra.R.layout.module_edit_additional_info;
    public static final int module_layout_add_payment_method = com.evtetra.R.layout.module_layout_add_payment_method;
    public static final int module_layout_common_action_button = com.evtetra.R.layout.module_layout_common_action_button;
    public static final int module_layout_waitlist_refund_message = com.evtetra.R.layout.module_layout_waitlist_refund_message;
    public static final int module_new_delivery_address = com.evtetra.R.layout.module_new_delivery_address;
    public static final int module_payment_offer = com.evtetra.R.layout.module_payment_offer;
    public static final int module_payment_offer_detail = com.evtetra.R.layout.module_payment_offer_detail;
    public static final int module_privacy_policy = com.evtetra.R.layout.module_privacy_policy;
    public static final int navigatable_description_layout = com.evtetra.R.layout.navigatable_description_layout;
    public static final int offer_detail_easy_pay = com.evtetra.R.layout.offer_detail_easy_pay;
    public static final int offer_detail_qcard_special_financing = com.evtetra.R.layout.offer_detail_qcard_special_financing;
    public static final int oms_item_inventory_partial_module_view = com.evtetra.R.layout.oms_item_inventory_partial_module_view;
    public static final int oms_item_reservation_sold_out_module_view = com.evtetra.R.layout.oms_item_reservation_sold_out_module_view;
    public static final int options_line_item = com.evtetra.R.layout.options_line_item;
    public static final int order_confirmation_module_layout = com.evtetra.R.layout.order_confirmation_module_layout;
    public static final int order_confirmation_multi_text_layout = com.evtetra.R.layout.order_confirmation_multi_text_layout;
    public static final int order_number_layout = com.evtetra.R.layout.order_number_layout;
    public static final int order_receipt_display_credits_layout = com.evtetra.R.layout.order_receipt_display_credits_layout;
    public static final int order_review_add_promo_code_layout = com.evtetra.R.layout.order_review_add_promo_code_layout;
    public static final int order_review_add_voucher_layout = com.evtetra.R.layout.order_review_add_voucher_layout;
    public static final int order_review_address = com.evtetra.R.layout.order_review_address;
    public static final int order_review_condensed_layout = com.evtetra.R.layout.order_review_condensed_layout;
    public static final int order_review_easy_pay_billing_terms_layout = com.evtetra.R.layout.order_review_easy_pay_billing_terms_layout;
    public static final int order_review_easy_pay_options_layout = com.evtetra.R.layout.order_review_easy_pay_options_layout;
    public static final int order_review_edit_easy_pay_layout = com.evtetra.R.layout.order_review_edit_easy_pay_layout;
    public static final int order_review_legal_texts = com.evtetra.R.layout.order_review_legal_texts;
    public static final int order_review_need_help_layout = com.evtetra.R.layout.order_review_need_help_layout;
    public static final int order_review_options = com.evtetra.R.layout.order_review_options;
    public static final int order_review_summary_condensed = com.evtetra.R.layout.order_review_summary_condensed;
    public static final int order_review_uk_in_stock_sheet_layout = com.evtetra.R.layout.order_review_uk_in_stock_sheet_layout;
    public static final int order_review_uk_in_stock_sheet_row_layout = com.evtetra.R.layout.order_review_uk_in_stock_sheet_row_layout;
    public static final int password_dots_layout = com.evtetra.R.layout.password_dots_layout;
    public static final int password_match_layout = com.evtetra.R.layout.password_match_layout;
    public static final int password_strength_indicator_layout = com.evtetra.R.layout.password_strength_indicator_layout;
    public static final int payment_method_module_layout = com.evtetra.R.layout.payment_method_module_layout;
    public static final int paypal_checkout_button_layout = com.evtetra.R.layout.paypal_checkout_button_layout;
    public static final int product_fixed_size_spacer_module_view = com.evtetra.R.layout.product_fixed_size_spacer_module_view;
    public static final int product_health_warning_module_layout = com.evtetra.R.layout.product_health_warning_module_layout;
    public static final int promo_code_item_layout = com.evtetra.R.layout.promo_code_item_layout;
    public static final int promotional_email_opt_in_layout = com.evtetra.R.layout.promotional_email_opt_in_layout;
    public static final int promotional_layout = com.evtetra.R.layout.promotional_layout;
    public static final int saved_cart_carousel_module = com.evtetra.R.layout.saved_cart_carousel_module;
    public static final int shipping_address_info_layout = com.evtetra.R.layout.shipping_address_info_layout;
    public static final int shipping_option_delivery_information_layout = com.evtetra.R.layout.shipping_option_delivery_information_layout;
    public static final int shipping_options_check_row = com.evtetra.R.layout.shipping_options_check_row;
    public static final int shipping_options_item_layout = com.evtetra.R.layout.shipping_options_item_layout;
    public static final int sign_in_save_your_password_layout = com.evtetra.R.layout.sign_in_save_your_password_layout;
    public static final int single_saved_item_layout = com.evtetra.R.layout.single_saved_item_layout;
    public static final int spinner_field_layout = com.evtetra.R.layout.spinner_field_layout;
    public static final int summary_list_item = com.evtetra.R.layout.summary_list_item;
    public static final int summary_total_section = com.evtetra.R.layout.summary_total_section;
    public static final int terms_and_conditions_agreement = com.evtetra.R.layout.terms_and_conditions_agreement;
    public static final int tila_disclosure_item_module_layout = com.evtetra.R.layout.tila_disclosure_item_module_layout;
    public static final int tila_disclosure_legal_module = com.evtetra.R.layout.tila_disclosure_legal_module;
    public static final int tila_disclosure_submit_buttons_module = com.evtetra.R.layout.tila_disclosure_submit_buttons_module;
    public static final int total_header_layout = com.evtetra.R.layout.total_header_layout;
    public static final int your_information_password_layout = com.evtetra.R.layout.your_information_password_layout;

    private LayoutIds() {
    }

    // the password rows of the registration and profile forms (YourInformationPasswordPresenter)
    public static final int your_information_password_module = com.evtetra.R.layout.your_information_password_module;
}
