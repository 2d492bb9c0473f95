/*
 * Holds view ids as public static ints that any code can reassign. There are 345 fixed literals,
 * then one R.id read per remaining field, taken from com.evtetra.R.id when the class is first
 * initialized. Apart from MENU_ITEM, each R-backed field has the same name as the R.id entry it
 * reads. Fields with look-alike names, such as titleText and title_text, read separate entries and
 * hold different values. Because none is final, none can be a switch case label, and an assignment
 * changes what every later reader sees.
 */
package app.resources4;

public final class ViewIds {
  /**
   * The literals form fourteen name series whose values rise in this order: view_a–view_z,
   * view_A–view_Z, view_a0–view_z0, view_A0–view_Z0, and so on through view_a4–view_z4 and
   * view_A4–view_Z4, then view_a5–view_z5 and view_A5–view_G5. The source sorts them by name
   * instead, so capitals and digit suffixes interleave; view_a holds the smallest value and
   * view_G5 the largest.
   */
  public static int view_A = 0x7f0b01e6;
  public static int view_A0 = 0x7f0b02b2;
  public static int view_A1 = 0x7f0b03f4;
  public static int view_A2 = 0x7f0b0574;
  public static int view_A3 = 0x7f0b0669;
  public static int view_A4 = 0x7f0b0758;
  /**
   * view_A5 through view_G5 are the seven largest literals, all above view_z5; this is the only
   * series that stops short of Z.
   */
  public static int view_A5 = 0x7f0b0919;
  public static int view_B = 0x7f0b01e8;
  public static int view_B0 = 0x7f0b02b3;
  public static int view_B1 = 0x7f0b03f5;
  public static int view_B2 = 0x7f0b0576;
  public static int view_B3 = 0x7f0b066b;
  public static int view_B4 = 0x7f0b075a;
  public static int view_B5 = 0x7f0b093a;
  public static int view_C = 0x7f0b01e9;
  public static int view_C0 = 0x7f0b02bc;
  public static int view_C1 = 0x7f0b03f6;
  public static int view_C2 = 0x7f0b0577;
  public static int view_C3 = 0x7f0b066c;
  public static int view_C4 = 0x7f0b076c;
  public static int view_C5 = 0x7f0b0943;
  public static int view_D = 0x7f0b01ea;
  public static int view_D0 = 0x7f0b02bd;
  public static int view_D1 = 0x7f0b03f7;
  public static int view_D2 = 0x7f0b0578;
  public static int view_D3 = 0x7f0b066d;
  public static int view_D4 = 0x7f0b076d;
  public static int view_D5 = 0x7f0b094a;
  public static int view_E = 0x7f0b01eb;
  public static int view_E0 = 0x7f0b02c2;
  public static int view_E1 = 0x7f0b03f8;
  public static int view_E2 = 0x7f0b057a;
  public static int view_E3 = 0x7f0b067b;
  public static int view_E4 = 0x7f0b0772;
  public static int view_E5 = 0x7f0b094b;
  public static int view_F = 0x7f0b01f6;
  public static int view_F0 = 0x7f0b02c3;
  public static int view_F1 = 0x7f0b03f9;
  public static int view_F2 = 0x7f0b057b;
  public static int view_F3 = 0x7f0b068a;
  public static int view_F4 = 0x7f0b0795;
  public static int view_F5 = 0x7f0b094d;
  public static int view_G = 0x7f0b01f9;
  public static int view_G0 = 0x7f0b02c4;
  public static int view_G1 = 0x7f0b03fa;
  public static int view_G2 = 0x7f0b057c;
  public static int view_G3 = 0x7f0b06a7;
  public static int view_G4 = 0x7f0b079b;
  public static int view_G5 = 0x7f0b0954;
  public static int view_H = 0x7f0b01fb;
  public static int view_H0 = 0x7f0b02c5;
  public static int view_H1 = 0x7f0b03fb;
  public static int view_H2 = 0x7f0b058d;
  public static int view_H3 = 0x7f0b06aa;
  public static int view_H4 = 0x7f0b079c;
  public static int view_I = 0x7f0b01fc;
  public static int view_I0 = 0x7f0b02c6;
  public static int view_I1 = 0x7f0b03fc;
  public static int view_I2 = 0x7f0b058e;
  public static int view_I3 = 0x7f0b06b1;
  public static int view_I4 = 0x7f0b07a6;
  public static int view_J = 0x7f0b0200;
  public static int view_J0 = 0x7f0b02ce;
  public static int view_J1 = 0x7f0b0413;
  public static int view_J2 = 0x7f0b059d;
  public static int view_J3 = 0x7f0b06be;
  public static int view_J4 = 0x7f0b07a7;
  public static int view_K = 0x7f0b0202;
  public static int view_K0 = 0x7f0b02d9;
  public static int view_K1 = 0x7f0b0414;
  public static int view_K2 = 0x7f0b059e;
  public static int view_K3 = 0x7f0b06bf;
  public static int view_K4 = 0x7f0b07a8;
  public static int view_L = 0x7f0b0215;
  public static int view_L0 = 0x7f0b02da;
  public static int view_L1 = 0x7f0b0415;
  public static int view_L2 = 0x7f0b05a1;
  public static int view_L3 = 0x7f0b06c0;
  public static int view_L4 = 0x7f0b07a9;
  public static int view_M = 0x7f0b0217;
  public static int view_M0 = 0x7f0b031d;
  public static int view_M1 = 0x7f0b0416;
  public static int view_M2 = 0x7f0b05a2;
  public static int view_M3 = 0x7f0b06cb;
  public static int view_M4 = 0x7f0b07aa;
  public static int view_N = 0x7f0b0218;
  public static int view_N0 = 0x7f0b031e;
  public static int view_N1 = 0x7f0b0417;
  public static int view_N2 = 0x7f0b05a5;
  public static int view_N3 = 0x7f0b06cc;
  public static int view_N4 = 0x7f0b07ab;
  public static int view_O = 0x7f0b0219;
  public static int view_O0 = 0x7f0b0320;
  public static int view_O1 = 0x7f0b0418;
  public static int view_O2 = 0x7f0b05a6;
  public static int view_O3 = 0x7f0b06cd;
  public static int view_O4 = 0x7f0b07ac;
  public static int view_P = 0x7f0b021a;
  public static int view_P0 = 0x7f0b0328;
  public static int view_P1 = 0x7f0b0419;
  public static int view_P2 = 0x7f0b05a7;
  public static int view_P3 = 0x7f0b06ce;
  public static int view_P4 = 0x7f0b07ad;
  public static int view_Q = 0x7f0b021b;
  public static int view_Q0 = 0x7f0b0329;
  public static int view_Q1 = 0x7f0b041a;
  public static int view_Q2 = 0x7f0b05a8;
  public static int view_Q3 = 0x7f0b06cf;
  public static int view_Q4 = 0x7f0b07ae;
  public static int view_R = 0x7f0b021d;
  public static int view_R0 = 0x7f0b0341;
  public static int view_R1 = 0x7f0b041b;
  public static int view_R2 = 0x7f0b05a9;
  public static int view_R3 = 0x7f0b06d1;
  public static int view_R4 = 0x7f0b07af;
  public static int view_S = 0x7f0b021e;
  public static int view_S0 = 0x7f0b0360;
  public static int view_S1 = 0x7f0b041c;
  public static int view_S2 = 0x7f0b05aa;
  public static int view_S3 = 0x7f0b06d2;
  public static int view_S4 = 0x7f0b07e5;
  public static int view_T = 0x7f0b021f;
  public static int view_T0 = 0x7f0b0367;
  public static int view_T1 = 0x7f0b041d;
  public static int view_T2 = 0x7f0b05ab;
  public static int view_T3 = 0x7f0b06d3;
  public static int view_T4 = 0x7f0b07e6;
  public static int view_U = 0x7f0b0222;
  public static int view_U0 = 0x7f0b0378;
  public static int view_U1 = 0x7f0b041e;
  public static int view_U2 = 0x7f0b05ac;
  public static int view_U3 = 0x7f0b06d5;
  public static int view_U4 = 0x7f0b07e9;
  public static int view_V = 0x7f0b0225;
  public static int view_V0 = 0x7f0b0379;
  public static int view_V1 = 0x7f0b041f;
  public static int view_V2 = 0x7f0b05ad;
  public static int view_V3 = 0x7f0b06d7;
  public static int view_V4 = 0x7f0b07ee;
  public static int view_W = 0x7f0b022e;
  public static int view_W0 = 0x7f0b037a;
  public static int view_W1 = 0x7f0b0420;
  public static int view_W2 = 0x7f0b05b0;
  public static int view_W3 = 0x7f0b06d9;
  public static int view_W4 = 0x7f0b07f1;
  public static int view_X = 0x7f0b0230;
  public static int view_X0 = 0x7f0b037b;
  public static int view_X1 = 0x7f0b0422;
  public static int view_X2 = 0x7f0b05b1;
  public static int view_X3 = 0x7f0b06e5;
  public static int view_X4 = 0x7f0b07f3;
  public static int view_Y = 0x7f0b0239;
  public static int view_Y0 = 0x7f0b037c;
  public static int view_Y1 = 0x7f0b0423;
  public static int view_Y2 = 0x7f0b05c7;
  public static int view_Y3 = 0x7f0b0702;
  public static int view_Y4 = 0x7f0b0808;
  public static int view_Z = 0x7f0b0244;
  public static int view_Z0 = 0x7f0b037d;
  public static int view_Z1 = 0x7f0b0424;
  public static int view_Z2 = 0x7f0b05ca;
  public static int view_Z3 = 0x7f0b0705;
  public static int view_Z4 = 0x7f0b082d;
  /**
   * view_a starts the lowest series, and view_z sits just below view_A in value, although the
   * source lists view_A first.
   */
  public static int view_a = 0x7f0b012a;
  /**
   * Each digit-suffixed series starts above the capital series before it: view_a0 follows view_Z,
   * view_a1 follows view_Z0, and so on up to view_a5, which follows view_Z4.
   */
  public static int view_a0 = 0x7f0b024c;
  public static int view_a1 = 0x7f0b037f;
  public static int view_a2 = 0x7f0b0425;
  public static int view_a3 = 0x7f0b05cb;
  public static int view_a4 = 0x7f0b0706;
  public static int view_a5 = 0x7f0b0835;
  public static int view_b = 0x7f0b012b;
  public static int view_b0 = 0x7f0b024f;
  public static int view_b1 = 0x7f0b0380;
  public static int view_b2 = 0x7f0b0426;
  public static int view_b3 = 0x7f0b05cc;
  public static int view_b4 = 0x7f0b0707;
  public static int view_b5 = 0x7f0b0836;
  public static int view_c = 0x7f0b012f;
  public static int view_c0 = 0x7f0b0251;
  public static int view_c1 = 0x7f0b0381;
  public static int view_c2 = 0x7f0b0427;
  public static int view_c3 = 0x7f0b05cd;
  public static int view_c4 = 0x7f0b0708;
  public static int view_c5 = 0x7f0b0838;
  public static int view_d = 0x7f0b013b;
  public static int view_d0 = 0x7f0b0252;
  public static int view_d1 = 0x7f0b0382;
  public static int view_d2 = 0x7f0b0428;
  public static int view_d3 = 0x7f0b05d3;
  public static int view_d4 = 0x7f0b0709;
  public static int view_d5 = 0x7f0b083c;
  public static int view_e = 0x7f0b013c;
  public static int view_e0 = 0x7f0b0253;
  public static int view_e1 = 0x7f0b0388;
  public static int view_e2 = 0x7f0b0445;
  public static int view_e3 = 0x7f0b05d4;
  public static int view_e4 = 0x7f0b070a;
  public static int view_e5 = 0x7f0b0840;
  public static int view_f = 0x7f0b016d;
  public static int view_f0 = 0x7f0b0254;
  public static int view_f1 = 0x7f0b038a;
  public static int view_f2 = 0x7f0b0448;
  public static int view_f3 = 0x7f0b05d7;
  public static int view_f4 = 0x7f0b070b;
  public static int view_f5 = 0x7f0b0843;
  public static int view_g = 0x7f0b0185;
  public static int view_g0 = 0x7f0b0261;
  public static int view_g1 = 0x7f0b038c;
  public static int view_g2 = 0x7f0b045d;
  public static int view_g3 = 0x7f0b05d9;
  public static int view_g4 = 0x7f0b0725;
  public static int view_g5 = 0x7f0b084a;
  public static int view_h = 0x7f0b0186;
  public static int view_h0 = 0x7f0b0262;
  public static int view_h1 = 0x7f0b03a0;
  public static int view_h2 = 0x7f0b045e;
  public static int view_h3 = 0x7f0b05da;
  public static int view_h4 = 0x7f0b0726;
  public static int view_h5 = 0x7f0b084f;
  public static int view_i = 0x7f0b0187;
  public static int view_i0 = 0x7f0b026f;
  public static int view_i1 = 0x7f0b03a1;
  public static int view_i2 = 0x7f0b0460;
  public static int view_i3 = 0x7f0b05f2;
  public static int view_i4 = 0x7f0b0739;
  public static int view_i5 = 0x7f0b0851;
  public static int view_j = 0x7f0b01a0;
  public static int view_j0 = 0x7f0b0270;
  public static int view_j1 = 0x7f0b03a2;
  public static int view_j2 = 0x7f0b0468;
  public static int view_j3 = 0x7f0b0623;
  public static int view_j4 = 0x7f0b073a;
  public static int view_j5 = 0x7f0b0854;
  public static int view_k = 0x7f0b01a5;
  public static int view_k0 = 0x7f0b0276;
  public static int view_k1 = 0x7f0b03a3;
  public static int view_k2 = 0x7f0b046c;
  public static int view_k3 = 0x7f0b0624;
  public static int view_k4 = 0x7f0b073b;
  public static int view_k5 = 0x7f0b0855;
  public static int view_l = 0x7f0b01a6;
  public static int view_l0 = 0x7f0b0284;
  public static int view_l1 = 0x7f0b03a4;
  public static int view_l2 = 0x7f0b04a4;
  public static int view_l3 = 0x7f0b0625;
  public static int view_l4 = 0x7f0b073c;
  public static int view_l5 = 0x7f0b085a;
  public static int view_m = 0x7f0b01ab;
  public static int view_m0 = 0x7f0b0289;
  public static int view_m1 = 0x7f0b03a5;
  public static int view_m2 = 0x7f0b04b2;
  public static int view_m3 = 0x7f0b0626;
  public static int view_m4 = 0x7f0b073d;
  public static int view_m5 = 0x7f0b085b;
  public static int view_n = 0x7f0b01b1;
  public static int view_n0 = 0x7f0b028f;
  public static int view_n1 = 0x7f0b03a8;
  public static int view_n2 = 0x7f0b04f0;
  public static int view_n3 = 0x7f0b062f;
  public static int view_n4 = 0x7f0b073e;
  public static int view_n5 = 0x7f0b0861;
  public static int view_o = 0x7f0b01cd;
  public static int view_o0 = 0x7f0b0291;
  public static int view_o1 = 0x7f0b03ab;
  public static int view_o2 = 0x7f0b0538;
  public static int view_o3 = 0x7f0b0633;
  public static int view_o4 = 0x7f0b073f;
  public static int view_o5 = 0x7f0b0862;
  public static int view_p = 0x7f0b01ce;
  public static int view_p0 = 0x7f0b029b;
  public static int view_p1 = 0x7f0b03ae;
  public static int view_p2 = 0x7f0b0539;
  public static int view_p3 = 0x7f0b0634;
  public static int view_p4 = 0x7f0b0741;
  public static int view_p5 = 0x7f0b0863;
  public static int view_q = 0x7f0b01cf;
  public static int view_q0 = 0x7f0b029c;
  public static int view_q1 = 0x7f0b03d0;
  public static int view_q2 = 0x7f0b053e;
  public static int view_q3 = 0x7f0b0637;
  public static int view_q4 = 0x7f0b0743;
  public static int view_q5 = 0x7f0b0866;
  public static int view_r = 0x7f0b01d0;
  public static int view_r0 = 0x7f0b02a2;
  public static int view_r1 = 0x7f0b03d3;
  public static int view_r2 = 0x7f0b053f;
  public static int view_r3 = 0x7f0b0647;
  public static int view_r4 = 0x7f0b074d;
  public static int view_r5 = 0x7f0b0867;
  public static int view_s = 0x7f0b01d1;
  public static int view_s0 = 0x7f0b02a3;
  public static int view_s1 = 0x7f0b03ec;
  public static int view_s2 = 0x7f0b054e;
  public static int view_s3 = 0x7f0b0649;
  public static int view_s4 = 0x7f0b074e;
  public static int view_s5 = 0x7f0b086c;
  public static int view_t = 0x7f0b01d2;
  public static int view_t0 = 0x7f0b02a5;
  public static int view_t1 = 0x7f0b03ed;
  public static int view_t2 = 0x7f0b0563;
  public static int view_t3 = 0x7f0b0653;
  public static int view_t4 = 0x7f0b074f;
  public static int view_t5 = 0x7f0b0872;
  public static int view_u = 0x7f0b01d3;
  public static int view_u0 = 0x7f0b02a7;
  public static int view_u1 = 0x7f0b03ee;
  public static int view_u2 = 0x7f0b0569;
  public static int view_u3 = 0x7f0b0654;
  public static int view_u4 = 0x7f0b0750;
  public static int view_u5 = 0x7f0b0876;
  public static int view_v = 0x7f0b01e0;
  public static int view_v0 = 0x7f0b02a8;
  public static int view_v1 = 0x7f0b03ef;
  public static int view_v2 = 0x7f0b056f;
  public static int view_v3 = 0x7f0b065b;
  public static int view_v4 = 0x7f0b0752;
  public static int view_v5 = 0x7f0b087c;
  public static int view_w = 0x7f0b01e1;
  public static int view_w0 = 0x7f0b02aa;
  public static int view_w1 = 0x7f0b03f0;
  public static int view_w2 = 0x7f0b0570;
  public static int view_w3 = 0x7f0b065e;
  public static int view_w4 = 0x7f0b0753;
  public static int view_w5 = 0x7f0b087f;
  public static int view_x = 0x7f0b01e2;
  public static int view_x0 = 0x7f0b02ad;
  public static int view_x1 = 0x7f0b03f1;
  public static int view_x2 = 0x7f0b0571;
  public static int view_x3 = 0x7f0b0660;
  public static int view_x4 = 0x7f0b0754;
  public static int view_x5 = 0x7f0b0901;
  public static int view_y = 0x7f0b01e4;
  public static int view_y0 = 0x7f0b02ae;
  public static int view_y1 = 0x7f0b03f2;
  public static int view_y2 = 0x7f0b0572;
  public static int view_y3 = 0x7f0b0662;
  public static int view_y4 = 0x7f0b0755;
  public static int view_y5 = 0x7f0b0904;
  public static int view_z = 0x7f0b01e5;
  public static int view_z0 = 0x7f0b02b1;
  public static int view_z1 = 0x7f0b03f3;
  public static int view_z2 = 0x7f0b0573;
  public static int view_z3 = 0x7f0b0663;
  public static int view_z4 = 0x7f0b0757;
  public static int view_z5 = 0x7f0b090c;
  /**
   * The activity's container for checkout screens.
   */
  public static int fragmentContainer = com.evtetra.R.id.fragmentContainer;
    /**
     * This is the only field in this class whose name differs from its R.id entry, menu_item, so a
     * search by the field's name does not reach the layouts that declare the id.
     */
    public static int MENU_ITEM = com.evtetra.R.id.menu_item;
    /**
     * accountInfoContainer, accountInfoFirstText and accountInfoSecondText are three separate ids,
     * distinct from firstText and secondText further down.
     */
    public static int accountInfoContainer = com.evtetra.R.id.accountInfoContainer;
    public static int accountInfoFirstText = com.evtetra.R.id.accountInfoFirstText;
    public static int accountInfoSecondText = com.evtetra.R.id.accountInfoSecondText;
    /**
     * actionButton, actionText, buttonRecyclerActionButton, cardActionButton and
     * click_action_label each read their own entry.
     */
    public static int actionButton = com.evtetra.R.id.actionButton;
    public static int actionText = com.evtetra.R.id.actionText;
    public static int avatarImage = com.evtetra.R.id.avatarImage;
    public static int buttonRecyclerActionButton = com.evtetra.R.id.buttonRecyclerActionButton;
    public static int buttonRecyclerEmptyText = com.evtetra.R.id.buttonRecyclerEmptyText;
    public static int buttonRecyclerList = com.evtetra.R.id.buttonRecyclerList;
    /**
     * buttons_guideline, cancel_guideline, cardFormGuideline, cartGuideline,
     * checkout_input_guideline, continue_guideline, disclaimer_continue_guideline,
     * disclosureGuideline, spinnerGuideline and guideline are all distinct R.id entries with
     * distinct values.
     */
    public static int buttons_guideline = com.evtetra.R.id.buttons_guideline;
    public static int cancel_guideline = com.evtetra.R.id.cancel_guideline;
    public static int captionText = com.evtetra.R.id.captionText;
    public static int cardActionButton = com.evtetra.R.id.cardActionButton;
    public static int cardDetailsLayout = com.evtetra.R.id.cardDetailsLayout;
    public static int cardDetailsText = com.evtetra.R.id.cardDetailsText;
    public static int cardEndImage = com.evtetra.R.id.cardEndImage;
    public static int cardFormGuideline = com.evtetra.R.id.cardFormGuideline;
    public static int cardFormSpacer = com.evtetra.R.id.cardFormSpacer;
    public static int cardFormSubtitle = com.evtetra.R.id.cardFormSubtitle;
    public static int cardFormTitle = com.evtetra.R.id.cardFormTitle;
    public static int cardLayout = com.evtetra.R.id.cardLayout;
    /**
     * cardNumberField, cardNumberInput and cardNumberLayout are three separate ids, as are
     * cvvField, cvvInput and cvvLayout, and also expiryInput and expiryLayout. A view carries a
     * single id, so where a layout uses all of a set, each id names a different view.
     */
    public static int cardNumberField = com.evtetra.R.id.cardNumberField;
    public static int cardNumberInput = com.evtetra.R.id.cardNumberInput;
    public static int cardNumberLayout = com.evtetra.R.id.cardNumberLayout;
    public static int cardStartImage = com.evtetra.R.id.cardStartImage;
    public static int cardTitleText = com.evtetra.R.id.cardTitleText;
    /**
     * cartCancel, cartCheckout, cartGuideline and cartTotal are separate from the five cart_item_*
     * ids that follow.
     */
    public static int cartCancel = com.evtetra.R.id.cartCancel;
    public static int cartCheckout = com.evtetra.R.id.cartCheckout;
    public static int cartGuideline = com.evtetra.R.id.cartGuideline;
    public static int cartTotal = com.evtetra.R.id.cartTotal;
    public static int cart_item_badge = com.evtetra.R.id.cart_item_badge;
    public static int cart_item_icon = com.evtetra.R.id.cart_item_icon;
    public static int cart_item_name = com.evtetra.R.id.cart_item_name;
    public static int cart_item_price = com.evtetra.R.id.cart_item_price;
    public static int cart_item_thumbnail = com.evtetra.R.id.cart_item_thumbnail;
    public static int checkoutContent = com.evtetra.R.id.checkoutContent;
    public static int checkoutDivider = com.evtetra.R.id.checkoutDivider;
    /**
     * checkoutEditSpinner, checkout_spinner_layout, editSpinner, editSpinnerWrapper,
     * form_spinner_primary, form_spinner_secondary, spinner and spinnerWrapper are separate ids,
     * so each finds only the view that carries it.
     */
    public static int checkoutEditSpinner = com.evtetra.R.id.checkoutEditSpinner;
    public static int checkoutSubtitle = com.evtetra.R.id.checkoutSubtitle;
    public static int checkoutTitle = com.evtetra.R.id.checkoutTitle;
    /**
     * checkout_input_edit_text and form_input are separate ids.
     */
    public static int checkout_input_edit_text = com.evtetra.R.id.checkout_input_edit_text;
    public static int checkout_input_guideline = com.evtetra.R.id.checkout_input_guideline;
    public static int checkout_spinner_layout = com.evtetra.R.id.checkout_spinner_layout;
    public static int clickBadge = com.evtetra.R.id.clickBadge;
    public static int clickIcon = com.evtetra.R.id.clickIcon;
    public static int clickSubtitle = com.evtetra.R.id.clickSubtitle;
    public static int clickTitle = com.evtetra.R.id.clickTitle;
    public static int click_action_label = com.evtetra.R.id.click_action_label;
    public static int clickableImageLabelImage = com.evtetra.R.id.clickableImageLabelImage;
    public static int clickableImageLabelText = com.evtetra.R.id.clickableImageLabelText;
    public static int clickableImageView = com.evtetra.R.id.clickableImageView;
    public static int closeButton = com.evtetra.R.id.closeButton;
    public static int closeTitle = com.evtetra.R.id.closeTitle;
    public static int codeLayout = com.evtetra.R.id.codeLayout;
    public static int confirmPasswordLayout = com.evtetra.R.id.confirmPasswordLayout;
    public static int constraintText = com.evtetra.R.id.constraintText;
    public static int container = com.evtetra.R.id.container;
    public static int contentContainer = com.evtetra.R.id.contentContainer;
    public static int continue_guideline = com.evtetra.R.id.continue_guideline;
    public static int credentials_switcher = com.evtetra.R.id.credentials_switcher;
    public static int cvvField = com.evtetra.R.id.cvvField;
    public static int cvvInput = com.evtetra.R.id.cvvInput;
    public static int cvvLayout = com.evtetra.R.id.cvvLayout;
    /**
     * descriptionDetails and description_details read different R.id entries and hold different
     * values, even though the names differ only in spelling style.
     */
    public static int descriptionDetails = com.evtetra.R.id.descriptionDetails;
    public static int descriptionText = com.evtetra.R.id.descriptionText;
    public static int description_details = com.evtetra.R.id.description_details;
    public static int detailText = com.evtetra.R.id.detailText;
    /**
     * The four disclaimer_* ids and the four disclosure* ids are separate sets with no shared
     * entries.
     */
    public static int disclaimer_cancel_button = com.evtetra.R.id.disclaimer_cancel_button;
    public static int disclaimer_close_button = com.evtetra.R.id.disclaimer_close_button;
    public static int disclaimer_continue_button = com.evtetra.R.id.disclaimer_continue_button;
    public static int disclaimer_continue_guideline = com.evtetra.R.id.disclaimer_continue_guideline;
    public static int disclosureButtonsSpace = com.evtetra.R.id.disclosureButtonsSpace;
    public static int disclosureFirstButton = com.evtetra.R.id.disclosureFirstButton;
    public static int disclosureGuideline = com.evtetra.R.id.disclosureGuideline;
    public static int disclosureSecondButton = com.evtetra.R.id.disclosureSecondButton;
    public static int editSpinner = com.evtetra.R.id.editSpinner;
    public static int editSpinnerWrapper = com.evtetra.R.id.editSpinnerWrapper;
    /**
     * Because the fields are sorted by name, the ordinal detail ids are scattered. Taken together,
     * first through twentieth each have a *_detail_text id; first through twelfth also have a
     * *_detail_space id; and only first and second have *_detail_guideline and *_detail_image ids.
     */
    public static int eighteenth_detail_text = com.evtetra.R.id.eighteenth_detail_text;
    public static int eighth_detail_space = com.evtetra.R.id.eighth_detail_space;
    public static int eighth_detail_text = com.evtetra.R.id.eighth_detail_text;
    public static int eleventh_detail_space = com.evtetra.R.id.eleventh_detail_space;
    public static int eleventh_detail_text = com.evtetra.R.id.eleventh_detail_text;
    /**
     * emailInputLayout and email_input_layout read different entries, while password_input_layout
     * exists only in snake_case form.
     */
    public static int emailInputLayout = com.evtetra.R.id.emailInputLayout;
    public static int email_input_layout = com.evtetra.R.id.email_input_layout;
    public static int emptyCartSubtitle = com.evtetra.R.id.emptyCartSubtitle;
    public static int emptyCartTitle = com.evtetra.R.id.emptyCartTitle;
    /**
     * errorText, error_indicator and passwordError are three separate ids.
     */
    public static int errorText = com.evtetra.R.id.errorText;
    public static int error_indicator = com.evtetra.R.id.error_indicator;
    /**
     * expandableCheckedText, expandableTextLayout and expandableTextView are separate R.id
     * entries. StringIds.expandableTextLayout shares one of these names but holds a layout id.
     */
    public static int expandableCheckedText = com.evtetra.R.id.expandableCheckedText;
    public static int expandableTextLayout = com.evtetra.R.id.expandableTextLayout;
    public static int expandableTextView = com.evtetra.R.id.expandableTextView;
    public static int expiryInput = com.evtetra.R.id.expiryInput;
    public static int expiryLayout = com.evtetra.R.id.expiryLayout;
    public static int fifteenth_detail_text = com.evtetra.R.id.fifteenth_detail_text;
    public static int fifth_detail_space = com.evtetra.R.id.fifth_detail_space;
    public static int fifth_detail_text = com.evtetra.R.id.fifth_detail_text;
    /**
     * firstField, firstFieldModule, firstImage, firstNameField and firstText are separate ids,
     * matched by secondField, secondFieldModule and secondText; lastNameField pairs with
     * firstNameField.
     */
    public static int firstField = com.evtetra.R.id.firstField;
    public static int firstFieldModule = com.evtetra.R.id.firstFieldModule;
    public static int firstImage = com.evtetra.R.id.firstImage;
    public static int firstNameField = com.evtetra.R.id.firstNameField;
    public static int firstText = com.evtetra.R.id.firstText;
    public static int first_detail_guideline = com.evtetra.R.id.first_detail_guideline;
    public static int first_detail_image = com.evtetra.R.id.first_detail_image;
    public static int first_detail_space = com.evtetra.R.id.first_detail_space;
    public static int first_detail_text = com.evtetra.R.id.first_detail_text;
    /**
     * The dividers from first_divider to fourth_divider, together with *_row_label, *_row_space
     * and *_row_value for first through fourth, form four matching sets of ids.
     */
    public static int first_divider = com.evtetra.R.id.first_divider;
    public static int first_row_label = com.evtetra.R.id.first_row_label;
    public static int first_row_space = com.evtetra.R.id.first_row_space;
    public static int first_row_value = com.evtetra.R.id.first_row_value;
    /**
     * footerLabel, footerText, imageButtonListFooterText, labelsFooter, plan_footer and
     * plan_footer_text are separate ids.
     */
    public static int footerLabel = com.evtetra.R.id.footerLabel;
    public static int footerText = com.evtetra.R.id.footerText;
    public static int forgot_password_title = com.evtetra.R.id.forgot_password_title;
    public static int form_input = com.evtetra.R.id.form_input;
    public static int form_spinner_primary = com.evtetra.R.id.form_spinner_primary;
    public static int form_spinner_secondary = com.evtetra.R.id.form_spinner_secondary;
    public static int fourteenth_detail_text = com.evtetra.R.id.fourteenth_detail_text;
    public static int fourth_detail_space = com.evtetra.R.id.fourth_detail_space;
    public static int fourth_detail_text = com.evtetra.R.id.fourth_detail_text;
    public static int fourth_divider = com.evtetra.R.id.fourth_divider;
    public static int fourth_row_label = com.evtetra.R.id.fourth_row_label;
    public static int fourth_row_space = com.evtetra.R.id.fourth_row_space;
    public static int fourth_row_value = com.evtetra.R.id.fourth_row_value;
    public static int google_pay_button = com.evtetra.R.id.google_pay_button;
    /**
     * guideline, guideline_label and guideline_value are view ids; LayoutIds.guideline_row is a
     * layout id and differs from all three.
     */
    public static int guideline = com.evtetra.R.id.guideline;
    public static int guideline_label = com.evtetra.R.id.guideline_label;
    public static int guideline_value = com.evtetra.R.id.guideline_value;
    public static int headerText = com.evtetra.R.id.headerText;
    public static int helperText = com.evtetra.R.id.helperText;
    public static int image = com.evtetra.R.id.image;
    /**
     * The imageButtonList* divider ids run from the third to the seventh; each, like the caption,
     * footer, subtitle and title ids, reads its own entry.
     */
    public static int imageButtonListCaptionText = com.evtetra.R.id.imageButtonListCaptionText;
    public static int imageButtonListFifthDivider = com.evtetra.R.id.imageButtonListFifthDivider;
    public static int imageButtonListFooterText = com.evtetra.R.id.imageButtonListFooterText;
    public static int imageButtonListFourthDivider = com.evtetra.R.id.imageButtonListFourthDivider;
    public static int imageButtonListSeventhDivider = com.evtetra.R.id.imageButtonListSeventhDivider;
    public static int imageButtonListSixthDivider = com.evtetra.R.id.imageButtonListSixthDivider;
    public static int imageButtonListSubtitle = com.evtetra.R.id.imageButtonListSubtitle;
    public static int imageButtonListThirdDivider = com.evtetra.R.id.imageButtonListThirdDivider;
    public static int imageButtonListTitle = com.evtetra.R.id.imageButtonListTitle;
    /**
     * imageTextContent, imageTextIcon and imageTextLabel are separate ids from the clickableImage*
     * ids above.
     */
    public static int imageTextContent = com.evtetra.R.id.imageTextContent;
    public static int imageTextIcon = com.evtetra.R.id.imageTextIcon;
    public static int imageTextLabel = com.evtetra.R.id.imageTextLabel;
    public static int info_icon = com.evtetra.R.id.info_icon;
    public static int info_text = com.evtetra.R.id.info_text;
    public static int inventoryText = com.evtetra.R.id.inventoryText;
    public static int itemPriceLabel = com.evtetra.R.id.itemPriceLabel;
    public static int itemPriceValue = com.evtetra.R.id.itemPriceValue;
    /**
     * label3, labelText, labelsFooter, labelsSubtitle and labelsTitle each read their own entry.
     */
    public static int label3 = com.evtetra.R.id.label3;
    public static int labelText = com.evtetra.R.id.labelText;
    public static int labelsFooter = com.evtetra.R.id.labelsFooter;
    public static int labelsSubtitle = com.evtetra.R.id.labelsSubtitle;
    public static int labelsTitle = com.evtetra.R.id.labelsTitle;
    public static int lastNameField = com.evtetra.R.id.lastNameField;
    public static int login_answer_container = com.evtetra.R.id.login_answer_container;
    /**
     * This is a view id, while StringIds.logoImage reads a layout, so the two differ in kind and
     * value.
     */
    public static int logo = com.evtetra.R.id.logo;
    public static int moduleTitle = com.evtetra.R.id.moduleTitle;
    public static int nameInput = com.evtetra.R.id.nameInput;
    public static int nameLabel = com.evtetra.R.id.nameLabel;
    public static int nameLayout = com.evtetra.R.id.nameLayout;
    public static int nineteenth_detail_text = com.evtetra.R.id.nineteenth_detail_text;
    public static int ninth_detail_space = com.evtetra.R.id.ninth_detail_space;
    public static int ninth_detail_text = com.evtetra.R.id.ninth_detail_text;
    public static int offers = com.evtetra.R.id.offers;
    /**
     * optionDescription, optionRoot, optionTitle and optionsGroup are separate ids, unrelated in
     * value to the StringIds layout OPTIONS_LAYOUT.
     */
    public static int optionDescription = com.evtetra.R.id.optionDescription;
    public static int optionRoot = com.evtetra.R.id.optionRoot;
    public static int optionTitle = com.evtetra.R.id.optionTitle;
    public static int optionsGroup = com.evtetra.R.id.optionsGroup;
    public static int orderRowLabel = com.evtetra.R.id.orderRowLabel;
    public static int orderRowValue = com.evtetra.R.id.orderRowValue;
    /**
     * The six order_summary_* ids (discount, promo, shipping, subtotal, tax and total) each read
     * their own entry; StringIds.order_summary_module is a layout id and differs from all of them.
     */
    public static int order_summary_discount = com.evtetra.R.id.order_summary_discount;
    public static int order_summary_promo = com.evtetra.R.id.order_summary_promo;
    public static int order_summary_shipping = com.evtetra.R.id.order_summary_shipping;
    public static int order_summary_subtotal = com.evtetra.R.id.order_summary_subtotal;
    public static int order_summary_tax = com.evtetra.R.id.order_summary_tax;
    public static int order_summary_total = com.evtetra.R.id.order_summary_total;
    public static int pager = com.evtetra.R.id.pager;
    /**
     * passwordContainer, passwordDots, passwordError, password_input_layout, passwordsMatch and
     * strengthIndicator are all separate ids.
     */
    public static int passwordContainer = com.evtetra.R.id.passwordContainer;
    public static int passwordDots = com.evtetra.R.id.passwordDots;
    public static int passwordError = com.evtetra.R.id.passwordError;
    public static int password_input_layout = com.evtetra.R.id.password_input_layout;
    public static int passwordsMatch = com.evtetra.R.id.passwordsMatch;
    /**
     * payButton, payment_image_button, paypal_checkout_button, paypal_checkout_text and
     * google_pay_button are separate ids.
     */
    public static int payButton = com.evtetra.R.id.payButton;
    public static int payment_image_button = com.evtetra.R.id.payment_image_button;
    public static int paypal_checkout_button = com.evtetra.R.id.paypal_checkout_button;
    public static int paypal_checkout_text = com.evtetra.R.id.paypal_checkout_text;
    /**
     * The twelve plan_* ids each read their own entry, so a screen that shows a plan must look up
     * each view by its own id.
     */
    public static int plan_divider = com.evtetra.R.id.plan_divider;
    public static int plan_footer = com.evtetra.R.id.plan_footer;
    public static int plan_footer_text = com.evtetra.R.id.plan_footer_text;
    public static int plan_installment_group = com.evtetra.R.id.plan_installment_group;
    public static int plan_monthly_amount = com.evtetra.R.id.plan_monthly_amount;
    public static int plan_name = com.evtetra.R.id.plan_name;
    public static int plan_recycler_view = com.evtetra.R.id.plan_recycler_view;
    public static int plan_subtitle = com.evtetra.R.id.plan_subtitle;
    public static int plan_title = com.evtetra.R.id.plan_title;
    public static int plan_total_amount = com.evtetra.R.id.plan_total_amount;
    public static int plan_total_group = com.evtetra.R.id.plan_total_group;
    public static int plan_total_label = com.evtetra.R.id.plan_total_label;
    /**
     * priceText, the price_module_* ids, productPrice, product_detail_price,
     * product_detail_sale_price, cart_item_price, summary_price, itemPriceValue and
     * textImageGridPriceText are separate ids.
     */
    public static int priceText = com.evtetra.R.id.priceText;
    public static int price_module_price = com.evtetra.R.id.price_module_price;
    public static int price_module_subtitle = com.evtetra.R.id.price_module_subtitle;
    public static int price_module_title = com.evtetra.R.id.price_module_title;
    /**
     * primaryAction and primaryActionButton read different entries, as do secondaryAction and
     * secondaryActionButton, while tertiaryActionButton has only the button form.
     */
    public static int primaryAction = com.evtetra.R.id.primaryAction;
    public static int primaryActionButton = com.evtetra.R.id.primaryActionButton;
    /**
     * productImage, productPrice, productRecycler, productSpacer, productSubtitle and productTitle
     * are separate from the product_detail_* ids that follow.
     */
    public static int productImage = com.evtetra.R.id.productImage;
    public static int productPrice = com.evtetra.R.id.productPrice;
    public static int productRecycler = com.evtetra.R.id.productRecycler;
    public static int productSpacer = com.evtetra.R.id.productSpacer;
    public static int productSubtitle = com.evtetra.R.id.productSubtitle;
    public static int productTitle = com.evtetra.R.id.productTitle;
    /**
     * The 24 product_detail_* ids each read their own entry; related pairs such as
     * product_detail_price and product_detail_price_label, or product_detail_note and
     * product_detail_note_group, hold different values.
     */
    public static int product_detail_barrier = com.evtetra.R.id.product_detail_barrier;
    public static int product_detail_button_container = com.evtetra.R.id.product_detail_button_container;
    public static int product_detail_close_button = com.evtetra.R.id.product_detail_close_button;
    public static int product_detail_description = com.evtetra.R.id.product_detail_description;
    public static int product_detail_header = com.evtetra.R.id.product_detail_header;
    public static int product_detail_image = com.evtetra.R.id.product_detail_image;
    public static int product_detail_info_button = com.evtetra.R.id.product_detail_info_button;
    public static int product_detail_info_text = com.evtetra.R.id.product_detail_info_text;
    public static int product_detail_item_number = com.evtetra.R.id.product_detail_item_number;
    public static int product_detail_note = com.evtetra.R.id.product_detail_note;
    public static int product_detail_note_group = com.evtetra.R.id.product_detail_note_group;
    public static int product_detail_price = com.evtetra.R.id.product_detail_price;
    public static int product_detail_price_label = com.evtetra.R.id.product_detail_price_label;
    public static int product_detail_quantity_label = com.evtetra.R.id.product_detail_quantity_label;
    public static int product_detail_quantity_value = com.evtetra.R.id.product_detail_quantity_value;
    public static int product_detail_rating = com.evtetra.R.id.product_detail_rating;
    public static int product_detail_rating_count = com.evtetra.R.id.product_detail_rating_count;
    public static int product_detail_sale_price = com.evtetra.R.id.product_detail_sale_price;
    public static int product_detail_shipping_label = com.evtetra.R.id.product_detail_shipping_label;
    public static int product_detail_shipping_value = com.evtetra.R.id.product_detail_shipping_value;
    public static int product_detail_status = com.evtetra.R.id.product_detail_status;
    public static int product_detail_subtitle = com.evtetra.R.id.product_detail_subtitle;
    public static int product_detail_title = com.evtetra.R.id.product_detail_title;
    public static int product_detail_total = com.evtetra.R.id.product_detail_total;
    /**
     * The nine progress* ids are separate entries, with first and second forms for both the button
     * and the text ids.
     */
    public static int progressBar = com.evtetra.R.id.progressBar;
    public static int progressContentLayout = com.evtetra.R.id.progressContentLayout;
    public static int progressFirstButton = com.evtetra.R.id.progressFirstButton;
    public static int progressFirstText = com.evtetra.R.id.progressFirstText;
    public static int progressFrame = com.evtetra.R.id.progressFrame;
    public static int progressList = com.evtetra.R.id.progressList;
    public static int progressSecondButton = com.evtetra.R.id.progressSecondButton;
    public static int progressSecondText = com.evtetra.R.id.progressSecondText;
    public static int progressSpace = com.evtetra.R.id.progressSpace;
    /**
     * reservation_message and reservation_title are separate from the seven row_* ids that follow
     * (anchor, body, content, description, header, text and title).
     */
    public static int reservation_message = com.evtetra.R.id.reservation_message;
    public static int reservation_title = com.evtetra.R.id.reservation_title;
    public static int row_anchor = com.evtetra.R.id.row_anchor;
    public static int row_body = com.evtetra.R.id.row_body;
    public static int row_content = com.evtetra.R.id.row_content;
    public static int row_description = com.evtetra.R.id.row_description;
    public static int row_header = com.evtetra.R.id.row_header;
    public static int row_text = com.evtetra.R.id.row_text;
    public static int row_title = com.evtetra.R.id.row_title;
    /**
     * saveCardSwitch, switch_label, switch_row_label, switch_value, terms_switch,
     * terms_switch_label, terms_switch_row and toggle_label are all separate ids.
     */
    public static int saveCardSwitch = com.evtetra.R.id.saveCardSwitch;
    public static int secondField = com.evtetra.R.id.secondField;
    public static int secondFieldModule = com.evtetra.R.id.secondFieldModule;
    public static int secondText = com.evtetra.R.id.secondText;
    public static int second_detail_guideline = com.evtetra.R.id.second_detail_guideline;
    public static int second_detail_image = com.evtetra.R.id.second_detail_image;
    public static int second_detail_space = com.evtetra.R.id.second_detail_space;
    public static int second_detail_text = com.evtetra.R.id.second_detail_text;
    public static int second_divider = com.evtetra.R.id.second_divider;
    public static int second_row_label = com.evtetra.R.id.second_row_label;
    public static int second_row_space = com.evtetra.R.id.second_row_space;
    public static int second_row_value = com.evtetra.R.id.second_row_value;
    public static int secondaryAction = com.evtetra.R.id.secondaryAction;
    public static int secondaryActionButton = com.evtetra.R.id.secondaryActionButton;
    public static int seventeenth_detail_text = com.evtetra.R.id.seventeenth_detail_text;
    public static int seventh_detail_space = com.evtetra.R.id.seventh_detail_space;
    public static int seventh_detail_text = com.evtetra.R.id.seventh_detail_text;
    public static int shippingLabel = com.evtetra.R.id.shippingLabel;
    public static int shippingValue = com.evtetra.R.id.shippingValue;
    public static int sixteenth_detail_text = com.evtetra.R.id.sixteenth_detail_text;
    public static int sixth_detail_space = com.evtetra.R.id.sixth_detail_space;
    public static int sixth_detail_text = com.evtetra.R.id.sixth_detail_text;
    /**
     * The six sold_out_* ids (detail, icon, image, label, message and title) each read their own
     * entry.
     */
    public static int sold_out_detail = com.evtetra.R.id.sold_out_detail;
    public static int sold_out_icon = com.evtetra.R.id.sold_out_icon;
    public static int sold_out_image = com.evtetra.R.id.sold_out_image;
    public static int sold_out_label = com.evtetra.R.id.sold_out_label;
    public static int sold_out_message = com.evtetra.R.id.sold_out_message;
    public static int sold_out_title = com.evtetra.R.id.sold_out_title;
    public static int spinner = com.evtetra.R.id.spinner;
    public static int spinnerGuideline = com.evtetra.R.id.spinnerGuideline;
    public static int spinnerWrapper = com.evtetra.R.id.spinnerWrapper;
    public static int strengthIndicator = com.evtetra.R.id.strengthIndicator;
    public static int submitButton = com.evtetra.R.id.submitButton;
    public static int subtitleLabel = com.evtetra.R.id.subtitleLabel;
    public static int subtitleText = com.evtetra.R.id.subtitleText;
    /**
     * The camelCase summary ids (summaryBarrier, summaryFirstText, summaryIcon, summarySecondText
     * and summaryThirdText) and the snake_case summary_* ids are separate entries.
     */
    public static int summaryBarrier = com.evtetra.R.id.summaryBarrier;
    public static int summaryFirstText = com.evtetra.R.id.summaryFirstText;
    public static int summaryIcon = com.evtetra.R.id.summaryIcon;
    public static int summarySecondText = com.evtetra.R.id.summarySecondText;
    public static int summaryThirdText = com.evtetra.R.id.summaryThirdText;
    public static int summary_badge = com.evtetra.R.id.summary_badge;
    public static int summary_bottom_barrier = com.evtetra.R.id.summary_bottom_barrier;
    public static int summary_list = com.evtetra.R.id.summary_list;
    public static int summary_price = com.evtetra.R.id.summary_price;
    public static int summary_subtitle = com.evtetra.R.id.summary_subtitle;
    public static int summary_title = com.evtetra.R.id.summary_title;
    public static int switch_label = com.evtetra.R.id.switch_label;
    public static int switch_row_label = com.evtetra.R.id.switch_row_label;
    public static int switch_value = com.evtetra.R.id.switch_value;
    public static int tabs = com.evtetra.R.id.tabs;
    public static int tenth_detail_space = com.evtetra.R.id.tenth_detail_space;
    public static int tenth_detail_text = com.evtetra.R.id.tenth_detail_text;
    /**
     * terms_divider and the terms_switch ids read R.id, while
     * StringIds.terms_and_conditions_agreement reads a layout.
     */
    public static int terms_divider = com.evtetra.R.id.terms_divider;
    public static int terms_switch = com.evtetra.R.id.terms_switch;
    public static int terms_switch_label = com.evtetra.R.id.terms_switch_label;
    public static int terms_switch_row = com.evtetra.R.id.terms_switch_row;
    public static int tertiaryActionButton = com.evtetra.R.id.tertiaryActionButton;
    /**
     * The six textImageGrid* ids (badge text, discount text, icon, price text, subtitle and title)
     * each read their own entry.
     */
    public static int textImageGridBadgeText = com.evtetra.R.id.textImageGridBadgeText;
    public static int textImageGridDiscountText = com.evtetra.R.id.textImageGridDiscountText;
    public static int textImageGridIcon = com.evtetra.R.id.textImageGridIcon;
    public static int textImageGridPriceText = com.evtetra.R.id.textImageGridPriceText;
    public static int textImageGridSubtitle = com.evtetra.R.id.textImageGridSubtitle;
    public static int textImageGridTitle = com.evtetra.R.id.textImageGridTitle;
    public static int third_detail_space = com.evtetra.R.id.third_detail_space;
    public static int third_detail_text = com.evtetra.R.id.third_detail_text;
    public static int third_divider = com.evtetra.R.id.third_divider;
    public static int third_row_label = com.evtetra.R.id.third_row_label;
    public static int third_row_space = com.evtetra.R.id.third_row_space;
    public static int third_row_value = com.evtetra.R.id.third_row_value;
    public static int thirteenth_detail_text = com.evtetra.R.id.thirteenth_detail_text;
    /**
     * title, titleIconImage, titleIconText, titleText and title_text are separate ids; titleText
     * and title_text hold different values despite their near-identical names.
     */
    public static int title = com.evtetra.R.id.title;
    public static int titleIconImage = com.evtetra.R.id.titleIconImage;
    public static int titleIconText = com.evtetra.R.id.titleIconText;
    public static int titleText = com.evtetra.R.id.titleText;
    public static int title_text = com.evtetra.R.id.title_text;
    public static int toggle_label = com.evtetra.R.id.toggle_label;
    public static int twelfth_detail_space = com.evtetra.R.id.twelfth_detail_space;
    public static int twelfth_detail_text = com.evtetra.R.id.twelfth_detail_text;
    public static int twentieth_detail_text = com.evtetra.R.id.twentieth_detail_text;
    public static int valueText = com.evtetra.R.id.valueText;
    /**
     * This is a view id, while StringIds.WEB_VIEW and LayoutIds.web_content are layout ids, so the
     * three differ in kind and value.
     */
    public static int webView = com.evtetra.R.id.webView;
}
