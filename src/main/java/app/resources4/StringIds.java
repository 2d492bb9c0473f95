package app.resources4;

/**
 * Every string ID carries type byte 0x0e. In value order the names run a to z, A to Z, a0 to z0,
 * A0 to Z0, then a1 onward, although they are declared in ASCII order.
 */
public final class StringIds {
  /**
   * string_A is 0x004e, one past string_z at 0x004d.
   */
  public static int string_A = 0x7f0e004e;
  /**
   * string_A0 is 0x010d. It follows string_z0 at 0x010c without a gap.
   */
  public static int string_A0 = 0x7f0e010d;
  /**
   * string_A1 is 0x01aa, one past string_z1 at 0x01a9.
   */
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
  /**
   * string_P is 0x0060 while string_O is 0x005c, so entries 0x005d to 0x005f are not fields here.
   */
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
  /**
   * string_Z at 0x006d is immediately followed by string_a0 at 0x006e.
   */
  public static int string_Z = 0x7f0e006d;
  public static int string_Z0 = 0x7f0e0187;
  public static int string_Z1 = 0x7f0e0246;
  /**
   * string_a at 0x002b is the lowest string entry in this class.
   */
  public static int string_a = 0x7f0e002b;
  /**
   * string_a0 at 0x006e starts the "0" tier.
   */
  public static int string_a0 = 0x7f0e006e;
  /**
   * string_a1 at 0x018f starts the "1" tier, after string_Z0 at 0x0187.
   */
  public static int string_a1 = 0x7f0e018f;
  /**
   * string_a2 at 0x0247 starts the "2" tier, after string_Z1 at 0x0246. This tier has only
   * lowercase names, ending at t2.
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
  /**
   * string_t2 at 0x028a is the highest string entry. There is no u2 to z2, so code iterating
   * letters must stop here.
   */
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
    public static int shipping_option_information = com.evtetra.R.string.shipping_option_information;
    public static int EMPTY_MODULE = com.evtetra.R.layout.empty_module_layout;
    public static int empty_module = com.evtetra.R.layout.empty_module_layout;
    public static int COMMON_EMPTY_MODULE = com.evtetra.R.layout.common_empty_module;
    public static int LEGAL_TEXTS_LAYOUT = com.evtetra.R.layout.legal_texts_module;
    public static int add_payment_method_form = com.evtetra.R.layout.add_payment_method_form;
    public static int circleImageItem = com.evtetra.R.layout.circle_image_item;
    public static int commonFieldItem = com.evtetra.R.layout.common_field_item;
    public static int giftOptionItem = com.evtetra.R.layout.gift_option_item;
    public static int accessibilityItemModule = com.evtetra.R.layout.accessibility_item_module;
    public static int SUBMIT_BUTTON = com.evtetra.R.layout.submit_button;
    public static int common_action_button_layout = com.evtetra.R.layout.common_action_button_layout;
    public static int addButtonModule = com.evtetra.R.layout.add_button_module;
    public static int common_single_item_navigable_module_layout = com.evtetra.R.layout.common_single_item_navigable_module_layout;
    public static int common_field_module_layout = com.evtetra.R.layout.common_field_module_layout;
    public static int common_text_with_links_layout = com.evtetra.R.layout.common_text_with_links_layout;
    public static int fullNameModule = com.evtetra.R.layout.full_name_module;
    public static int headerModule = com.evtetra.R.layout.header_module;
    public static int HEADER_SECTION = com.evtetra.R.layout.header_section;
    public static int multi_fields_module = com.evtetra.R.layout.multi_fields_module;
    public static int paypal_checkout_button = com.evtetra.R.layout.paypal_checkout_button;
    public static int singleTextViewModule = com.evtetra.R.layout.single_text_view_module;
    public static int switch_module = com.evtetra.R.layout.switch_module;
    public static int twoFlexibleFieldsModule = com.evtetra.R.layout.two_flexible_fields_module;
    public static int WEB_VIEW = com.evtetra.R.layout.web_view;
    public static int ADD_VOUCHER_LAYOUT = com.evtetra.R.layout.add_voucher_layout;
    public static int BILL_AMOUNT_LAYOUT = com.evtetra.R.layout.bill_amount_layout;
    public static int EDIT_EASY_PAY_LAYOUT = com.evtetra.R.layout.edit_easy_pay_layout;
    public static int OPTIONS_LAYOUT = com.evtetra.R.layout.options_layout;
    public static int LINE_ITEM_LAYOUT = com.evtetra.R.layout.line_item_layout;
    public static int WAITLIST_REFUND_LAYOUT = com.evtetra.R.layout.waitlist_refund_layout;
    public static int NEED_HELP_LAYOUT = com.evtetra.R.layout.need_help_layout;
    public static int PRIVACY_POLICY_LAYOUT = com.evtetra.R.layout.privacy_policy_layout;
    public static int SUMMARY_LAYOUT = com.evtetra.R.layout.summary_layout;
    public static int TOTAL_HEADER_LAYOUT = com.evtetra.R.layout.total_header_layout;
    public static int paymentOfferDetailsItem = com.evtetra.R.layout.payment_offer_details_item;
    public static int paymentOfferModuleItem = com.evtetra.R.layout.payment_offer_module_item;
}
