/*
 * Nineteen int literals, DIMEN_1 to DIMEN_19, then eleven fields that copy color ids from the
 * app's R.color when the class initializes. None are final, so reads happen at run time.
 */
package app.plp5;

public final class DimenIds {

  public static int DIMEN_1 = 0x7F060019;

  public static int DIMEN_2 = 0x7F06003F;

  public static int DIMEN_3 = 0x7F06004A;

  public static int DIMEN_4 = 0x7F0600DD;

  public static int DIMEN_5 = 0x7F0602B9;

  public static int DIMEN_6 = 0x7F06035F;

  public static int DIMEN_7 = 0x7F06036E;

  public static int DIMEN_8 = 0x7F0603C8;

  public static int DIMEN_9 = 0x7F0603C9;

  public static int DIMEN_10 = 0x7F0603CA;

  public static int DIMEN_11 = 0x7F0603CB;

  public static int DIMEN_12 = 0x7F0603CC;

  public static int DIMEN_13 = 0x7F0603CD;

  public static int DIMEN_14 = 0x7F0603CE;

  public static int DIMEN_15 = 0x7F0603CF;

  public static int DIMEN_16 = 0x7F06041F;

  public static int DIMEN_17 = 0x7F06042B;

  public static int DIMEN_18 = 0x7F060446;

  public static int DIMEN_19 = 0x7F060458;

  /**
   * From here the fields hold R.color ids, not dimensions.
   */
  public static int accent_color = com.evtetra.R.color.plp_accent;

  public static int highlight_color = com.evtetra.R.color.plp_highlight;

  public static int divider_color = com.evtetra.R.color.plp_divider;

  /**
   * The badge colors pair by name with the badge strings in StyleIds: status L has a second,
   * secondary color, and sale and tp discounted have no color field here.
   */
  public static int afterSalesBadgeColor = com.evtetra.R.color.plp_badge_after_sales;

  public static int statusLBadgeColor = com.evtetra.R.color.plp_badge_status_l;

  public static int statusLBadgeSecondaryColor = com.evtetra.R.color.plp_badge_status_l_secondary;

  public static int statusNBadgeColor = com.evtetra.R.color.plp_badge_status_n;

  public static int textCodeBadgeColor = com.evtetra.R.color.plp_badge_text_code;

  public static int tintColor = com.evtetra.R.color.plp_search_tint;

  public static int tpBadgeColor = com.evtetra.R.color.plp_badge_tp;

  public static int wsvBadgeColor = com.evtetra.R.color.plp_badge_wsv;
}
