/*
 * Holds drawable resource ids as public static ints that any code can reassign: 37 fixed literals,
 * then fields read from com.evtetra.R.drawable under the same names as their R entries. Reading
 * any field first initializes the whole class, which reads every R.drawable field in declaration
 * order. Because the fields are not final, they are not constant expressions and cannot be switch
 * case labels, so code that branches on these ids has to compare values with if statements.
 */
package app.resources4;

public final class DrawableIds {
  /**
   * The literals rise in value in name order, drawable_a through drawable_z and then drawable_A
   * through drawable_K, although the capitals come first in the source; drawable_a is the smallest
   * and drawable_K the largest.
   */
  public static int drawable_A = 0x7f0801f5;
  public static int drawable_B = 0x7f0801f6;
  public static int drawable_C = 0x7f0802c1;
  public static int drawable_D = 0x7f0802cc;
  public static int drawable_E = 0x7f08033a;
  public static int drawable_F = 0x7f08033b;
  public static int drawable_G = 0x7f080342;
  public static int drawable_H = 0x7f080344;
  public static int drawable_I = 0x7f0803ca;
  public static int drawable_J = 0x7f0803cc;
  public static int drawable_K = 0x7f0803cd;
  public static int drawable_a = 0x7f080087;
  public static int drawable_b = 0x7f080096;
  public static int drawable_c = 0x7f080097;
  public static int drawable_d = 0x7f0800b8;
  public static int drawable_e = 0x7f0800bd;
  public static int drawable_f = 0x7f0800be;
  public static int drawable_g = 0x7f0800c4;
  public static int drawable_h = 0x7f0800c9;
  public static int drawable_i = 0x7f0800ca;
  public static int drawable_j = 0x7f0800cb;
  public static int drawable_k = 0x7f0800cc;
  public static int drawable_l = 0x7f0800e8;
  public static int drawable_m = 0x7f0800e9;
  public static int drawable_n = 0x7f0800ec;
  public static int drawable_o = 0x7f0800ed;
  public static int drawable_p = 0x7f0800ee;
  public static int drawable_q = 0x7f0800ef;
  public static int drawable_r = 0x7f0800f0;
  public static int drawable_s = 0x7f0800f1;
  public static int drawable_t = 0x7f0800f2;
  public static int drawable_u = 0x7f0800f3;
  public static int drawable_v = 0x7f0800f4;
  public static int drawable_w = 0x7f08017f;
  public static int drawable_x = 0x7f0801ad;
  public static int drawable_y = 0x7f0801c2;
  public static int drawable_z = 0x7f0801f4;
    /**
     * active_button_background, inactive_button_background, background_active_cta_button and
     * background_inactive_cta_button are four separate R.drawable entries with four different ids.
     */
    public static int active_button_background = com.evtetra.R.drawable.active_button_background;
    public static int background_active_cta_button = com.evtetra.R.drawable.background_active_cta_button;
    public static int background_inactive_cta_button = com.evtetra.R.drawable.background_inactive_cta_button;
    /**
     * bottomDivider and dividerBottom read different entries, as do topDivider and dividerTop, so
     * swapping the word order in a name selects another drawable.
     */
    public static int bottomDivider = com.evtetra.R.drawable.bottomDivider;
    /**
     * button_background, default_button_background, dark_gray_background_button,
     * gray_background_button, grey_button_background and red_button are all separate entries;
     * gray_background_button and grey_button_background differ in spelling and also in id.
     */
    public static int button_background = com.evtetra.R.drawable.button_background;
    public static int cvv_hint_icon = com.evtetra.R.drawable.cvv_hint_icon;
    public static int dark_gray_background_button = com.evtetra.R.drawable.dark_gray_background_button;
    public static int default_button_background = com.evtetra.R.drawable.default_button_background;
    public static int divider = com.evtetra.R.drawable.divider;
    public static int dividerBottom = com.evtetra.R.drawable.dividerBottom;
    /**
     * divider and dividerDrawable, along with headerDivider, itemAfterTypeDivider, listDivider,
     * shippingAddressDivider, signInDivider and typeSpacingDivider further down, are distinct
     * R.drawable entries.
     */
    public static int dividerDrawable = com.evtetra.R.drawable.dividerDrawable;
    public static int dividerTop = com.evtetra.R.drawable.dividerTop;
    public static int emailPaymentType = com.evtetra.R.drawable.emailPaymentType;
    public static int error_icon = com.evtetra.R.drawable.error_icon;
    public static int giftCardIcon = com.evtetra.R.drawable.giftCardIcon;
    public static int googlePayLogo = com.evtetra.R.drawable.googlePayLogo;
    public static int gray_background_button = com.evtetra.R.drawable.gray_background_button;
    public static int grey_button_background = com.evtetra.R.drawable.grey_button_background;
    public static int headerDivider = com.evtetra.R.drawable.headerDivider;
    public static int ic_action_next = com.evtetra.R.drawable.ic_action_next;
    /**
     * ic_br_help_find_cvv and cvv_hint_icon are two separate drawables; the latter's size id is
     * DimenIds.cvv_hint_icon_size, which is kept apart from it.
     */
    public static int ic_br_help_find_cvv = com.evtetra.R.drawable.ic_br_help_find_cvv;
    /**
     * The ic_card_* fields, ic_card_unknown included, are separate entries with different ids;
     * nothing in this class maps a card type to one of them.
     */
    public static int ic_card_amex = com.evtetra.R.drawable.ic_card_amex;
    public static int ic_card_dc = com.evtetra.R.drawable.ic_card_dc;
    public static int ic_card_direct_debit = com.evtetra.R.drawable.ic_card_direct_debit;
    public static int ic_card_hs = com.evtetra.R.drawable.ic_card_hs;
    public static int ic_card_mastercard = com.evtetra.R.drawable.ic_card_mastercard;
    public static int ic_card_qv = com.evtetra.R.drawable.ic_card_qv;
    public static int ic_card_si = com.evtetra.R.drawable.ic_card_si;
    public static int ic_card_unknown = com.evtetra.R.drawable.ic_card_unknown;
    public static int ic_card_visa = com.evtetra.R.drawable.ic_card_visa;
    public static int ic_chevron_link = com.evtetra.R.drawable.ic_chevron_link;
    /**
     * ic_dot_brown and ic_dot_grey are two separate drawables.
     */
    public static int ic_dot_brown = com.evtetra.R.drawable.ic_dot_brown;
    public static int ic_dot_grey = com.evtetra.R.drawable.ic_dot_grey;
    /**
     * ic_gift_card and giftCardIcon read two different entries.
     */
    public static int ic_gift_card = com.evtetra.R.drawable.ic_gift_card;
    public static int ic_payment_info = com.evtetra.R.drawable.ic_payment_info;
    public static int inactive_button_background = com.evtetra.R.drawable.inactive_button_background;
    public static int infoIcon = com.evtetra.R.drawable.infoIcon;
    public static int itemAfterTypeDivider = com.evtetra.R.drawable.itemAfterTypeDivider;
    /**
     * Reads the same R.drawable.itemBackground as BoolIds.itemBackground, so the two fields start
     * with the same id.
     */
    public static int itemBackground = com.evtetra.R.drawable.itemBackground;
    public static int listDivider = com.evtetra.R.drawable.listDivider;
    public static int promotionalIcon = com.evtetra.R.drawable.promotionalIcon;
    public static int red_button = com.evtetra.R.drawable.red_button;
    public static int reviewItemDrawable = com.evtetra.R.drawable.reviewItemDrawable;
    public static int shippingAddressDivider = com.evtetra.R.drawable.shippingAddressDivider;
    public static int signInDivider = com.evtetra.R.drawable.signInDivider;
    public static int toolbarBackground = com.evtetra.R.drawable.toolbarBackground;
    public static int toolbarIcon = com.evtetra.R.drawable.toolbarIcon;
    public static int topDivider = com.evtetra.R.drawable.topDivider;
    public static int typeSpacingDivider = com.evtetra.R.drawable.typeSpacingDivider;
}
