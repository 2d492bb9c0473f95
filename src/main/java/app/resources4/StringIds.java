/*
 * Holds resource ids as public static ints that any code can reassign: 176 fixed literals, then
 * fields read from com.evtetra.R's string and layout classes when the class is first initialized.
 * Many of the R-backed fields are layout ids, so whether a field names a string or a layout
 * follows the R class it reads. Several fields read the same R entry and start with the same
 * value, while fields with look-alike names often read different entries. Because no field is
 * final, none can be a switch case label, and an assignment changes what every later reader sees.
 */
package app.resources4;

public final class StringIds {
  /**
   * The literals form seven name series whose values rise in this order: string_a–string_z,
   * string_A–string_Z, string_a0–string_z0, string_A0–string_Z0, string_a1–string_z1,
   * string_A1–string_Z1, and string_a2–string_t2. The source lists them by name instead, so value
   * order and source order differ; string_a holds the smallest value and string_t2 the largest.
   * The values are not contiguous, for example there is a gap between string_b and string_c.
   */
  public static int string_A = 0x7f0e004e;
  /**
   * string_A0 sits just above string_z0 in value, and string_A1 just above string_z1, so each
   * capital series continues on from its lowercase series.
   */
  public static int string_A0 = 0x7f0e010d;
  public static int string_A1 = 0x7f0e01aa;
  public static int string_B = 0x7f0e004f;
  public static int string_B0 = 0x7f0e010e;
  public static int string_B1 = 0x7f0e01ab;
  public static int string_C = 0x7f0e0050;
  public static int string_C0 = 0x7f0e010f;
  public static int string_C1 = 0x7f0e01ac;
  public static int string_D = 0x7f0e0051;
  public static int string_D0 = 0x7f0e0111;
  public static int string_D1 = 0x7f0e01ad;
  public static int string_E = 0x7f0e0052;
  public static int string_E0 = 0x7f0e0112;
  public static int string_E1 = 0x7f0e01ae;
  public static int string_F = 0x7f0e0053;
  public static int string_F0 = 0x7f0e0113;
  public static int string_F1 = 0x7f0e01b0;
  public static int string_G = 0x7f0e0054;
  public static int string_G0 = 0x7f0e0114;
  public static int string_G1 = 0x7f0e01b1;
  public static int string_H = 0x7f0e0055;
  public static int string_H0 = 0x7f0e0115;
  public static int string_H1 = 0x7f0e01b2;
  public static int string_I = 0x7f0e0056;
  public static int string_I0 = 0x7f0e0116;
  public static int string_I1 = 0x7f0e01b3;
  public static int string_J = 0x7f0e0057;
  public static int string_J0 = 0x7f0e0117;
  public static int string_J1 = 0x7f0e01b4;
  public static int string_K = 0x7f0e0058;
  public static int string_K0 = 0x7f0e0118;
  public static int string_K1 = 0x7f0e01dd;
  public static int string_L = 0x7f0e0059;
  public static int string_L0 = 0x7f0e0119;
  public static int string_L1 = 0x7f0e01e5;
  public static int string_M = 0x7f0e005a;
  public static int string_M0 = 0x7f0e011a;
  public static int string_M1 = 0x7f0e0216;
  public static int string_N = 0x7f0e005b;
  public static int string_N0 = 0x7f0e011d;
  public static int string_N1 = 0x7f0e0217;
  public static int string_O = 0x7f0e005c;
  public static int string_O0 = 0x7f0e011f;
  public static int string_O1 = 0x7f0e0219;
  public static int string_P = 0x7f0e0060;
  public static int string_P0 = 0x7f0e0120;
  public static int string_P1 = 0x7f0e021a;
  public static int string_Q = 0x7f0e0062;
  public static int string_Q0 = 0x7f0e0121;
  public static int string_Q1 = 0x7f0e021b;
  public static int string_R = 0x7f0e0063;
  public static int string_R0 = 0x7f0e0122;
  public static int string_R1 = 0x7f0e0233;
  public static int string_S = 0x7f0e0064;
  public static int string_S0 = 0x7f0e013f;
  public static int string_S1 = 0x7f0e0234;
  public static int string_T = 0x7f0e0065;
  public static int string_T0 = 0x7f0e016f;
  public static int string_T1 = 0x7f0e023a;
  public static int string_U = 0x7f0e0066;
  public static int string_U0 = 0x7f0e0170;
  public static int string_U1 = 0x7f0e0241;
  public static int string_V = 0x7f0e0067;
  public static int string_V0 = 0x7f0e0171;
  public static int string_V1 = 0x7f0e0242;
  public static int string_W = 0x7f0e006a;
  public static int string_W0 = 0x7f0e0184;
  public static int string_W1 = 0x7f0e0243;
  public static int string_X = 0x7f0e006b;
  public static int string_X0 = 0x7f0e0185;
  public static int string_X1 = 0x7f0e0244;
  public static int string_Y = 0x7f0e006c;
  public static int string_Y0 = 0x7f0e0186;
  public static int string_Y1 = 0x7f0e0245;
  public static int string_Z = 0x7f0e006d;
  public static int string_Z0 = 0x7f0e0187;
  public static int string_Z1 = 0x7f0e0246;
  /**
   * The lowest series starts here: string_a is the smallest literal, and string_z sits just below
   * string_A, which the source lists first.
   */
  public static int string_a = 0x7f0e002b;
  /**
   * string_a0 follows string_Z in value, so the digit-suffixed series come after both
   * single-letter series rather than alongside them.
   */
  public static int string_a0 = 0x7f0e006e;
  public static int string_a1 = 0x7f0e018f;
  /**
   * string_a2 through string_t2 form the last and shortest series, twenty fields that all lie
   * above string_Z1 in value.
   */
  public static int string_a2 = 0x7f0e0247;
  public static int string_b = 0x7f0e002c;
  public static int string_b0 = 0x7f0e0081;
  public static int string_b1 = 0x7f0e0190;
  public static int string_b2 = 0x7f0e0250;
  public static int string_c = 0x7f0e002e;
  public static int string_c0 = 0x7f0e0082;
  public static int string_c1 = 0x7f0e0192;
  public static int string_c2 = 0x7f0e0251;
  public static int string_d = 0x7f0e0031;
  public static int string_d0 = 0x7f0e0083;
  public static int string_d1 = 0x7f0e0193;
  public static int string_d2 = 0x7f0e0252;
  public static int string_e = 0x7f0e0032;
  public static int string_e0 = 0x7f0e0084;
  public static int string_e1 = 0x7f0e0194;
  public static int string_e2 = 0x7f0e0253;
  public static int string_f = 0x7f0e0033;
  public static int string_f0 = 0x7f0e0085;
  public static int string_f1 = 0x7f0e0195;
  public static int string_f2 = 0x7f0e0254;
  public static int string_g = 0x7f0e0034;
  public static int string_g0 = 0x7f0e0086;
  public static int string_g1 = 0x7f0e0196;
  public static int string_g2 = 0x7f0e0257;
  public static int string_h = 0x7f0e0035;
  public static int string_h0 = 0x7f0e009b;
  public static int string_h1 = 0x7f0e0197;
  public static int string_h2 = 0x7f0e025c;
  public static int string_i = 0x7f0e003a;
  public static int string_i0 = 0x7f0e009c;
  public static int string_i1 = 0x7f0e0198;
  public static int string_i2 = 0x7f0e025e;
  public static int string_j = 0x7f0e003b;
  public static int string_j0 = 0x7f0e009e;
  public static int string_j1 = 0x7f0e0199;
  public static int string_j2 = 0x7f0e0268;
  public static int string_k = 0x7f0e003c;
  public static int string_k0 = 0x7f0e00a7;
  public static int string_k1 = 0x7f0e019a;
  public static int string_k2 = 0x7f0e0269;
  public static int string_l = 0x7f0e003d;
  public static int string_l0 = 0x7f0e00a8;
  public static int string_l1 = 0x7f0e019b;
  public static int string_l2 = 0x7f0e026a;
  public static int string_m = 0x7f0e003e;
  public static int string_m0 = 0x7f0e00a9;
  public static int string_m1 = 0x7f0e019c;
  public static int string_m2 = 0x7f0e026e;
  public static int string_n = 0x7f0e0041;
  public static int string_n0 = 0x7f0e00aa;
  public static int string_n1 = 0x7f0e019d;
  public static int string_n2 = 0x7f0e026f;
  public static int string_o = 0x7f0e0042;
  public static int string_o0 = 0x7f0e00c6;
  public static int string_o1 = 0x7f0e019e;
  public static int string_o2 = 0x7f0e0270;
  public static int string_p = 0x7f0e0043;
  public static int string_p0 = 0x7f0e00c7;
  public static int string_p1 = 0x7f0e019f;
  public static int string_p2 = 0x7f0e0271;
  public static int string_q = 0x7f0e0044;
  public static int string_q0 = 0x7f0e00c8;
  public static int string_q1 = 0x7f0e01a0;
  public static int string_q2 = 0x7f0e0273;
  public static int string_r = 0x7f0e0045;
  public static int string_r0 = 0x7f0e00c9;
  public static int string_r1 = 0x7f0e01a1;
  public static int string_r2 = 0x7f0e0274;
  public static int string_s = 0x7f0e0046;
  public static int string_s0 = 0x7f0e00ca;
  public static int string_s1 = 0x7f0e01a2;
  public static int string_s2 = 0x7f0e0289;
  public static int string_t = 0x7f0e0047;
  public static int string_t0 = 0x7f0e00cb;
  public static int string_t1 = 0x7f0e01a3;
  public static int string_t2 = 0x7f0e028a;
  public static int string_u = 0x7f0e0048;
  public static int string_u0 = 0x7f0e00d5;
  public static int string_u1 = 0x7f0e01a4;
  public static int string_v = 0x7f0e0049;
  public static int string_v0 = 0x7f0e00dc;
  public static int string_v1 = 0x7f0e01a5;
  public static int string_w = 0x7f0e004a;
  public static int string_w0 = 0x7f0e0108;
  public static int string_w1 = 0x7f0e01a6;
  public static int string_x = 0x7f0e004b;
  public static int string_x0 = 0x7f0e0109;
  public static int string_x1 = 0x7f0e01a7;
  public static int string_y = 0x7f0e004c;
  public static int string_y0 = 0x7f0e010a;
  public static int string_y1 = 0x7f0e01a8;
  public static int string_z = 0x7f0e004d;
  public static int string_z0 = 0x7f0e010c;
  public static int string_z1 = 0x7f0e01a9;
    /**
     * Reads a string id, unlike the layout ids that follow. shipping_option_link, further down, is
     * a separate string entry, and shippingOption and shipping_option_item read two different
     * layouts.
     */
    public static int shipping_option_information = com.evtetra.R.string.shipping_option_information;
    /**
     * EMPTY_MODULE, empty_module and empty_module_layout (further down) all read
     * R.layout.empty_module_layout and so start equal; COMMON_EMPTY_MODULE and emptyLayout read
     * other entries and hold different ids.
     */
    public static int EMPTY_MODULE = com.evtetra.R.layout.empty_module_layout;
    public static int empty_module = com.evtetra.R.layout.empty_module_layout;
    public static int COMMON_EMPTY_MODULE = com.evtetra.R.layout.common_empty_module;
    /**
     * Most upper-case fields here read the same words in lower case from R.layout.
     * LEGAL_TEXTS_LAYOUT, EMPTY_MODULE and PAYMENT_METHOD_LAYOUT are the three that do not match
     * their entry's name even after lower-casing.
     */
    public static int LEGAL_TEXTS_LAYOUT = com.evtetra.R.layout.legal_texts_module;
    public static int add_payment_method_form = com.evtetra.R.layout.add_payment_method_form;
    /**
     * circleImageItem, commonFieldItem and giftOptionItem read snake_case entries made of the same
     * words, such as circle_image_item.
     */
    public static int circleImageItem = com.evtetra.R.layout.circle_image_item;
    public static int commonFieldItem = com.evtetra.R.layout.common_field_item;
    public static int giftOptionItem = com.evtetra.R.layout.gift_option_item;
    /**
     * Reads accessibility_item_module, a different entry from the module_accessibility_item that
     * the field of that name reads further down.
     */
    public static int accessibilityItemModule = com.evtetra.R.layout.accessibility_item_module;
    /**
     * SUBMIT_BUTTON and common_action_button_layout are separate layouts, and actionButtonLayout,
     * further down, reads yet another.
     */
    public static int SUBMIT_BUTTON = com.evtetra.R.layout.submit_button;
    public static int common_action_button_layout = com.evtetra.R.layout.common_action_button_layout;
    /**
     * Reads R.layout.add_button_module, while addButtonLayout further down reads
     * R.layout.module_add_button; the two are different layouts.
     */
    public static int addButtonModule = com.evtetra.R.layout.add_button_module;
    public static int common_single_item_navigable_module_layout = com.evtetra.R.layout.common_single_item_navigable_module_layout;
    public static int common_field_module_layout = com.evtetra.R.layout.common_field_module_layout;
    public static int common_text_with_links_layout = com.evtetra.R.layout.common_text_with_links_layout;
    /**
     * Reads full_name_module, while fullNameLayout further down reads fullNameLayout; they are two
     * different layouts despite the shared stem.
     */
    public static int fullNameModule = com.evtetra.R.layout.full_name_module;
    /**
     * headerModule, HEADER_SECTION, header, headerLayout and headerSectionLayout each read their
     * own layout, so all five hold different ids.
     */
    public static int headerModule = com.evtetra.R.layout.header_module;
    public static int HEADER_SECTION = com.evtetra.R.layout.header_section;
    public static int multi_fields_module = com.evtetra.R.layout.multi_fields_module;
    /**
     * Holds a layout id here, while paypal_checkout_button_layout and payPalButton are two further
     * layouts. ViewIds.paypal_checkout_button shares this name but reads R.id, so it differs in
     * both kind and value.
     */
    public static int paypal_checkout_button = com.evtetra.R.layout.paypal_checkout_button;
    /**
     * Reads single_text_view_module, a different entry from the common_single_textview_layout that
     * LayoutIds.single_text reads.
     */
    public static int singleTextViewModule = com.evtetra.R.layout.single_text_view_module;
    public static int switch_module = com.evtetra.R.layout.switch_module;
    public static int twoFlexibleFieldsModule = com.evtetra.R.layout.two_flexible_fields_module;
    /**
     * Reads R.layout.web_view, not the common_web_view_layout behind LayoutIds.web_content.
     */
    public static int WEB_VIEW = com.evtetra.R.layout.web_view;
    public static int ADD_VOUCHER_LAYOUT = com.evtetra.R.layout.add_voucher_layout;
    public static int BILL_AMOUNT_LAYOUT = com.evtetra.R.layout.bill_amount_layout;
    public static int EDIT_EASY_PAY_LAYOUT = com.evtetra.R.layout.edit_easy_pay_layout;
    public static int OPTIONS_LAYOUT = com.evtetra.R.layout.options_layout;
    public static int LINE_ITEM_LAYOUT = com.evtetra.R.layout.line_item_layout;
    /**
     * Reads waitlist_refund_layout, a different layout from waitlist_refund_message further down.
     */
    public static int WAITLIST_REFUND_LAYOUT = com.evtetra.R.layout.waitlist_refund_layout;
    /**
     * Reads need_help_layout, which is separate from the need_help_label that
     * LayoutIds.need_help_label reads.
     */
    public static int NEED_HELP_LAYOUT = com.evtetra.R.layout.need_help_layout;
    public static int PRIVACY_POLICY_LAYOUT = com.evtetra.R.layout.privacy_policy_layout;
    public static int SUMMARY_LAYOUT = com.evtetra.R.layout.summary_layout;
    public static int TOTAL_HEADER_LAYOUT = com.evtetra.R.layout.total_header_layout;
    /**
     * paymentOfferDetailsItem and paymentOfferModuleItem read the *_item layouts, which are
     * separate from the payment_offer_details and payment_offer_module layouts further down.
     */
    public static int paymentOfferDetailsItem = com.evtetra.R.layout.payment_offer_details_item;
    public static int paymentOfferModuleItem = com.evtetra.R.layout.payment_offer_module_item;
    public static int ADDRESS_LAYOUT = com.evtetra.R.layout.address_layout;
    public static int ADD_GIFT_CARD_LAYOUT = com.evtetra.R.layout.add_gift_card_layout;
    /**
     * From here to the end, the fields are sorted by name in character order, with upper case
     * before lower case, so string ids such as the Billing*_Text fields are interleaved with
     * layout ids such as CREDIT_PAYMENT_LAYOUT.
     */
    public static int BillingCardNumber_Text = com.evtetra.R.string.BillingCardNumber_Text;
    public static int BillingCvv_Text = com.evtetra.R.string.BillingCvv_Text;
    public static int BillingExpirationDate_Text = com.evtetra.R.string.BillingExpirationDate_Text;
    public static int BillingFieldError_Text = com.evtetra.R.string.BillingFieldError_Text;
    public static int BillingNewCardTab_Text = com.evtetra.R.string.BillingNewCardTab_Text;
    public static int BillingPostalCode_Text = com.evtetra.R.string.BillingPostalCode_Text;
    public static int BillingSavedSecurityCodeCard_Text = com.evtetra.R.string.BillingSavedSecurityCodeCard_Text;
    public static int CREDIT_PAYMENT_LAYOUT = com.evtetra.R.layout.credit_payment_layout;
    public static int EnterPayPal_Text = com.evtetra.R.string.EnterPayPal_Text;
    public static int ErrorGiftCardNumber_Text = com.evtetra.R.string.ErrorGiftCardNumber_Text;
    public static int ErrorGiftCardSecurityCode_Text = com.evtetra.R.string.ErrorGiftCardSecurityCode_Text;
    public static int FieldLabelMinimumMaximumCharacterLimit_Text = com.evtetra.R.string.FieldLabelMinimumMaximumCharacterLimit_Text;
    public static int GiftCard_OrText = com.evtetra.R.string.GiftCard_OrText;
    /**
     * Reads create_payment_method_module, while LayoutIds.tab_pager reads
     * module_create_payment_method; the two are different layouts.
     */
    public static int PAYMENT_METHOD_LAYOUT = com.evtetra.R.layout.create_payment_method_module;
    public static int PROMO_CODE_LAYOUT = com.evtetra.R.layout.promo_code_layout;
    public static int PaymentsAuthenticationMessage_Text = com.evtetra.R.string.PaymentsAuthenticationMessage_Text;
    public static int PrepaidCard_Text = com.evtetra.R.string.PrepaidCard_Text;
    public static int Prism_PaymentsAuthenticationTabTitle = com.evtetra.R.string.Prism_PaymentsAuthenticationTabTitle;
    /**
     * From actionButtonLayout on, R.layout and R.string reads alternate with no grouping, so each
     * field's kind has to be taken from the R class on its own line.
     */
    public static int actionButtonLayout = com.evtetra.R.layout.actionButtonLayout;
    public static int actionItem = com.evtetra.R.layout.actionItem;
    public static int addButtonLayout = com.evtetra.R.layout.module_add_button;
    public static int badgeImageDescription = com.evtetra.R.string.badgeImageDescription;
    public static int bottomDividerItem = com.evtetra.R.layout.bottomDividerItem;
    public static int brandCategoryLayout = com.evtetra.R.layout.brandCategoryLayout;
    public static int buttonRecyclerLayout = com.evtetra.R.layout.buttonRecyclerLayout;
    /**
     * cancellation_policy_link, cart_terms_privacy_subscription, order_review_policy_links,
     * privacy_policy_link and terms_and_conditions_link are five separate string entries.
     */
    public static int cancellation_policy_link = com.evtetra.R.string.cancellation_policy_link;
    public static int cardNumberErrorMessage = com.evtetra.R.string.cardNumberErrorMessage;
    public static int cart_terms_privacy_subscription = com.evtetra.R.string.cart_terms_privacy_subscription;
    public static int checkableLayout = com.evtetra.R.layout.checkableLayout;
    public static int checkoutButtonsLayout = com.evtetra.R.layout.checkoutButtonsLayout;
    public static int checkout_notice = com.evtetra.R.string.checkout_notice;
    /**
     * Reads gift_option_circle_image_layout, a different entry from the circle_image_item behind
     * circleImageItem.
     */
    public static int circle_image_layout = com.evtetra.R.layout.gift_option_circle_image_layout;
    public static int closeAction = com.evtetra.R.layout.closeAction;
    public static int commonItemHeader = com.evtetra.R.layout.common_item_header;
    public static int common_checkable_module_layout = com.evtetra.R.layout.common_checkable_module_layout;
    public static int common_sign_in_navigable_layout = com.evtetra.R.layout.common_sign_in_navigable_layout;
    public static int compact_description_format = com.evtetra.R.string.compact_description_format;
    public static int continue_label = com.evtetra.R.string.continue_label;
    /**
     * Reads sign_in_credentials_module, while speed_buy_credentials_layout reads a layout under
     * its own name.
     */
    public static int credentials_layout = com.evtetra.R.layout.sign_in_credentials_module;
    public static int credit_card_module = com.evtetra.R.layout.credit_card_module;
    public static int decrease_quantity_content_description = com.evtetra.R.string.decrease_quantity_content_description;
    public static int description_module = com.evtetra.R.layout.description_module;
    public static int description_text_view = com.evtetra.R.layout.description_text_view;
    public static int detailItem = com.evtetra.R.layout.detailItem;
    public static int detail_description_format = com.evtetra.R.string.detail_description_format;
    public static int detail_label = com.evtetra.R.string.detail_label;
    public static int discounted_price_format = com.evtetra.R.string.discounted_price_format;
    public static int display_credits_module_layout = com.evtetra.R.layout.display_credits_module_layout;
    public static int dividedViewType = com.evtetra.R.layout.dividedViewType;
    public static int dropDownItemLayout = com.evtetra.R.layout.dropDownItemLayout;
    public static int editButtonDescription = com.evtetra.R.string.editButtonDescription;
    public static int emptyCartAbVariantLayout = com.evtetra.R.layout.emptyCartAbVariantLayout;
    public static int emptyLayout = com.evtetra.R.layout.emptyLayout;
    /**
     * This is the third field reading R.layout.empty_module_layout, alongside EMPTY_MODULE and
     * empty_module, so all three start equal.
     */
    public static int empty_module_layout = com.evtetra.R.layout.empty_module_layout;
    /**
     * Holds a layout id here, while ViewIds.expandableTextLayout shares the name but reads R.id
     * and so holds a different value.
     */
    public static int expandableTextLayout = com.evtetra.R.layout.expandableTextLayout;
    public static int ezPayButtonDescription = com.evtetra.R.string.ezPayButtonDescription;
    // a form's text field is the layout its binding maps (CheckoutInputBinding)
    public static int fieldLayout = com.evtetra.R.layout.field_layout;
    public static int field_completion = com.evtetra.R.string.field_completion;
    public static int fixedSizeSpacerModuleLayout = com.evtetra.R.layout.fixedSizeSpacerModuleLayout;
    public static int followingViewType = com.evtetra.R.layout.followingViewType;
    public static int footerItem = com.evtetra.R.layout.footerItem;
    public static int forgot_password_layout = com.evtetra.R.layout.forgot_password_layout;
    public static int forgot_password_speed_buy_email_layout = com.evtetra.R.layout.forgot_password_speed_buy_email_layout;
    public static int forgot_your_password_layout = com.evtetra.R.layout.forgot_your_password_layout;
    public static int fullNameLayout = com.evtetra.R.layout.fullNameLayout;
    public static int g2 = com.evtetra.R.layout.g2;
    public static int gift_option_item_layout = com.evtetra.R.layout.gift_option_item_layout;
    public static int groupedItem = com.evtetra.R.layout.groupedItem;
    public static int header = com.evtetra.R.layout.header;
    public static int headerLayout = com.evtetra.R.layout.headerLayout;
    public static int headerSectionLayout = com.evtetra.R.layout.headerSectionLayout;
    public static int imageWithTextLayout = com.evtetra.R.layout.imageWithTextLayout;
    public static int increase_quantity_content_description = com.evtetra.R.string.increase_quantity_content_description;
    public static int infoItem = com.evtetra.R.layout.infoItem;
    public static int introItem = com.evtetra.R.layout.introItem;
    public static int itemAction = com.evtetra.R.layout.itemAction;
    public static int leadingItem = com.evtetra.R.layout.leadingItem;
    public static int logoImage = com.evtetra.R.layout.logoImage;
    public static int messageItem = com.evtetra.R.layout.messageItem;
    public static int module_accessibility_item = com.evtetra.R.layout.module_accessibility_item;
    /**
     * Reads R.layout.cart_item_condensed_layout, an entry named unlike the field.
     */
    public static int module_cart_in_stock = com.evtetra.R.layout.cart_item_condensed_layout;
    public static int module_edit_additional_info = com.evtetra.R.layout.module_edit_additional_info;
    public static int module_promotional = com.evtetra.R.layout.module_promotional;
    public static int module_saved_items = com.evtetra.R.layout.module_saved_items;
    public static int noticeItem = com.evtetra.R.layout.noticeItem;
    /**
     * offerDetailEasyPay and offer_detail_easy_pay read the same layout, as do
     * offerDetailSpecialFinancing and offer_detail_qcard_special_financing, so each pair starts
     * equal.
     */
    public static int offerDetailEasyPay = com.evtetra.R.layout.offer_detail_easy_pay;
    public static int offerDetailSpecialFinancing = com.evtetra.R.layout.offer_detail_qcard_special_financing;
    public static int offer_detail_easy_pay = com.evtetra.R.layout.offer_detail_easy_pay;
    public static int offer_detail_qcard_special_financing = com.evtetra.R.layout.offer_detail_qcard_special_financing;
    public static int omsItemInventoryPartialModuleLayout = com.evtetra.R.layout.omsItemInventoryPartialModuleLayout;
    public static int omsItemReservationSoldOutModuleLayout = com.evtetra.R.layout.omsItemReservationSoldOutModuleLayout;
    public static int option_selected_suffix = com.evtetra.R.string.option_selected_suffix;
    public static int order_confirmation_module_layout = com.evtetra.R.layout.order_confirmation_module_layout;
    public static int order_confirmation_multi_text_layout = com.evtetra.R.layout.order_confirmation_multi_text_layout;
    public static int order_number_layout = com.evtetra.R.layout.order_number_layout;
    public static int order_review_policy_links = com.evtetra.R.string.order_review_policy_links;
    /**
     * Reads order_review_summary_condensed; the order_summary_* names in ViewIds are view ids with
     * values of their own.
     */
    public static int order_summary_module = com.evtetra.R.layout.order_review_summary_condensed;
    /**
     * The four password_strength_* fields are separate string ids, declared in name order.
     */
    public static int password_strength_good = com.evtetra.R.string.password_strength_good;
    public static int password_strength_strong = com.evtetra.R.string.password_strength_strong;
    public static int password_strength_undefined = com.evtetra.R.string.password_strength_undefined;
    public static int password_strength_weak = com.evtetra.R.string.password_strength_weak;
    public static int payPalButton = com.evtetra.R.layout.payPalButton;
    /**
     * paymentCardForm reads create_payment_gift and paymentMethodForm reads
     * create_payment_credit_card, so neither field's name matches its layout's name.
     */
    public static int paymentCardForm = com.evtetra.R.layout.create_payment_gift;
    public static int paymentMethodAdditionalMessage = com.evtetra.R.string.paymentMethodAdditionalMessage;
    public static int paymentMethodDescription = com.evtetra.R.string.paymentMethodDescription;
    public static int paymentMethodForm = com.evtetra.R.layout.create_payment_credit_card;
    public static int payment_form_layout = com.evtetra.R.layout.payment_form_layout;
    public static int payment_offer_details = com.evtetra.R.layout.payment_offer_details;
    public static int payment_offer_footer = com.evtetra.R.layout.payment_offer_footer;
    public static int payment_offer_module = com.evtetra.R.layout.payment_offer_module;
    public static int paypal_checkout_button_layout = com.evtetra.R.layout.paypal_checkout_button_layout;
    public static int precedingItemType = com.evtetra.R.layout.precedingItemType;
    /**
     * Holds a string id, while LayoutIds.amount_price_label reads a layout; the two differ in kind
     * and value.
     */
    public static int price_label = com.evtetra.R.string.price_label;
    public static int privacy_policy_link = com.evtetra.R.string.privacy_policy_link;
    public static int promoCodeItemLayout = com.evtetra.R.layout.promoCodeItemLayout;
    public static int promoEmailOptInLayout = com.evtetra.R.layout.promoEmailOptInLayout;
    public static int promotionalIconText = com.evtetra.R.string.promotionalIconText;
    public static int promotionalModule = com.evtetra.R.layout.promotionalModule;
    /**
     * quantityDescription, quantity_content_description and the increase and decrease variants are
     * separate string entries, as are quantity_description_format, quantity_format and
     * quantity_text_format.
     */
    public static int quantityDescription = com.evtetra.R.string.quantityDescription;
    public static int quantity_content_description = com.evtetra.R.string.quantity_content_description;
    public static int quantity_description_format = com.evtetra.R.string.quantity_description_format;
    public static int quantity_format = com.evtetra.R.string.quantity_format;
    public static int quantity_text_format = com.evtetra.R.string.quantity_text_format;
    public static int saveForLaterDescription = com.evtetra.R.string.saveForLaterDescription;
    public static int save_your_password_layout = com.evtetra.R.layout.save_your_password_layout;
    public static int savedItemsModule = com.evtetra.R.layout.savedItemsModule;
    public static int securityCodeErrorMessage = com.evtetra.R.string.securityCodeErrorMessage;
    /**
     * Reads shipping_options_check_row, a different layout from the shipping_option_item on the
     * next line.
     */
    public static int shippingOption = com.evtetra.R.layout.shipping_options_check_row;
    public static int shipping_option_item = com.evtetra.R.layout.shipping_option_item;
    public static int shipping_option_link = com.evtetra.R.string.shipping_option_link;
    public static int spacedItemType = com.evtetra.R.layout.spacedItemType;
    public static int speed_buy_credentials_layout = com.evtetra.R.layout.speed_buy_credentials_layout;
    public static int spinnerItem = com.evtetra.R.layout.spinnerItem;
    public static int summaryItem = com.evtetra.R.layout.summaryItem;
    /**
     * taxExempt reads a layout while taxable reads a string, so the pair differs in kind despite
     * the shared stem.
     */
    public static int taxExempt = com.evtetra.R.layout.taxExempt;
    public static int taxable = com.evtetra.R.string.taxable;
    /**
     * terms_and_conditions_agreement reads a layout, while terms_and_conditions_link reads a
     * string.
     */
    public static int terms_and_conditions_agreement = com.evtetra.R.layout.terms_and_conditions_agreement;
    public static int terms_and_conditions_link = com.evtetra.R.string.terms_and_conditions_link;
    /** The one-text layout that the checkout mapper binds to TextBinding (TextBaseBinding.inflate). */
    public static int text_layout = com.evtetra.R.layout.big_title_dialog;
    public static int topDividerItem = com.evtetra.R.layout.topDividerItem;
    public static int total_header_module = com.evtetra.R.layout.total_header_module;
    public static int trailingItem = com.evtetra.R.layout.trailingItem;
    /**
     * Reads a layout, not a string, and it is separate from WAITLIST_REFUND_LAYOUT.
     */
    public static int waitlist_refund_message = com.evtetra.R.layout.waitlist_refund_message;
    /**
     * The yi_* fields share only a prefix; each reads its own R.string entry and holds its own id.
     */
    public static int yi_already_registered = com.evtetra.R.string.yi_already_registered;
    public static int yi_error_prefix = com.evtetra.R.string.yi_error_prefix;
    public static int yi_invalid_email_or_password = com.evtetra.R.string.yi_invalid_email_or_password;
    public static int yi_invalid_password = com.evtetra.R.string.yi_invalid_password;
    public static int yi_password_description = com.evtetra.R.string.yi_password_description;
    public static int yi_password_error_mismatch = com.evtetra.R.string.yi_password_error_mismatch;
    public static int yi_password_hint_for_blind = com.evtetra.R.string.yi_password_hint_for_blind;
    public static int yi_valid_email = com.evtetra.R.string.yi_valid_email;
    public static int yi_valid_password = com.evtetra.R.string.yi_valid_password;
    /**
     * The last field here, like the yi_* fields, holds a string id.
     */
    public static int your_information_email_description = com.evtetra.R.string.your_information_email_description;
}
