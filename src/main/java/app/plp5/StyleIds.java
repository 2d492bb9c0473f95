/*
 * Fifty-two int literals, STYLE_1 to STYLE_52, with 27 to 52 declared first. After them come
 * fields that copy string ids, not styles, from the app's R.string when the class initializes. By
 * name, the string fields group into listing labels and messages, product badges, search
 * messaging, product counts, rating, promotions, energy labels and tile text. None of the fields
 * are final, so every read fetches the current value.
 */
package app.plp5;

public final class StyleIds {

  /**
   * The literals do not depend on one another, so declaring STYLE_27 to STYLE_52 ahead of STYLE_1
   * has no effect on their values.
   */
  public static int STYLE_27 = 0x7F150635;

  public static int STYLE_28 = 0x7F150636;

  public static int STYLE_29 = 0x7F150637;

  public static int STYLE_30 = 0x7F150638;

  public static int STYLE_31 = 0x7F150639;

  public static int STYLE_32 = 0x7F15063A;

  public static int STYLE_33 = 0x7F15063B;

  public static int STYLE_34 = 0x7F15063C;

  public static int STYLE_35 = 0x7F15063D;

  public static int STYLE_36 = 0x7F15063E;

  public static int STYLE_37 = 0x7F150648;

  public static int STYLE_38 = 0x7F15065B;

  public static int STYLE_39 = 0x7F1506B3;

  public static int STYLE_40 = 0x7F1506E0;

  public static int STYLE_41 = 0x7F150763;

  public static int STYLE_42 = 0x7F15078C;

  public static int STYLE_43 = 0x7F1507A5;

  public static int STYLE_44 = 0x7F1507A8;

  public static int STYLE_45 = 0x7F1507AD;

  public static int STYLE_46 = 0x7F1507AF;

  public static int STYLE_47 = 0x7F1507F8;

  public static int STYLE_48 = 0x7F150885;

  public static int STYLE_49 = 0x7F1508AA;

  public static int STYLE_50 = 0x7F1508C2;

  public static int STYLE_51 = 0x7F1508C3;

  public static int STYLE_52 = 0x7F15098A;

  public static int STYLE_1 = 0x7F150002;

  public static int STYLE_2 = 0x7F150041;

  public static int STYLE_3 = 0x7F15008D;

  public static int STYLE_4 = 0x7F15008E;

  public static int STYLE_5 = 0x7F1500DC;

  public static int STYLE_6 = 0x7F1500DD;

  public static int STYLE_7 = 0x7F1500DF;

  public static int STYLE_8 = 0x7F15011E;

  public static int STYLE_9 = 0x7F15011F;

  public static int STYLE_10 = 0x7F15020B;

  public static int STYLE_11 = 0x7F1502F4;

  public static int STYLE_12 = 0x7F1502F6;

  public static int STYLE_13 = 0x7F1502F9;

  public static int STYLE_14 = 0x7F15038F;

  public static int STYLE_15 = 0x7F150390;

  public static int STYLE_16 = 0x7F1503BD;

  public static int STYLE_17 = 0x7F1503E6;

  public static int STYLE_18 = 0x7F1504BD;

  public static int STYLE_19 = 0x7F1504EB;

  public static int STYLE_20 = 0x7F15062E;

  public static int STYLE_21 = 0x7F15062F;

  public static int STYLE_22 = 0x7F150630;

  public static int STYLE_23 = 0x7F150631;

  public static int STYLE_24 = 0x7F150632;

  public static int STYLE_25 = 0x7F150633;

  public static int STYLE_26 = 0x7F150634;

  /**
   * From here every field holds an R.string id. Apart from appName and voiceErrorMessage, the
   * resource names all carry the plp_ prefix.
   */
  public static int appName = com.evtetra.R.string.app_name;

  /**
   * Listing texts: header, empty states, sort and filter labels and hints, buttons, error and
   * retry, and currency.
   */
  public static int header_text = com.evtetra.R.string.plp_header_text;

  public static int empty_text = com.evtetra.R.string.plp_empty_text;

  public static int sort_label = com.evtetra.R.string.plp_sort_label;

  public static int filter_label = com.evtetra.R.string.plp_filter_label;

  public static int empty_message = com.evtetra.R.string.plp_empty_message;

  public static int button_text = com.evtetra.R.string.plp_button_text;

  public static int close_text = com.evtetra.R.string.plp_close_text;

  public static int apply_text = com.evtetra.R.string.plp_apply_text;

  public static int reset_text = com.evtetra.R.string.plp_reset_text;

  public static int load_more_text = com.evtetra.R.string.plp_load_more_text;

  public static int sort_hint = com.evtetra.R.string.plp_sort_hint;

  public static int filter_hint = com.evtetra.R.string.plp_filter_hint;

  public static int error_text = com.evtetra.R.string.plp_error_text;

  public static int retry_text = com.evtetra.R.string.plp_retry_text;

  public static int currency_label = com.evtetra.R.string.plp_currency_label;

  public static int no_items_text = com.evtetra.R.string.plp_no_items_text;

  /**
   * Badge strings. After sales, status L, status N, text code, tp and wsv have same-named color
   * fields in DimenIds, while saleBadge and tpDiscountedBadge have none there.
   */
  public static int afterSalesBadge = com.evtetra.R.string.plp_badge_after_sales;

  public static int saleBadge = com.evtetra.R.string.plp_badge_sale;

  public static int statusLBadge = com.evtetra.R.string.plp_badge_status_l;

  public static int statusNBadge = com.evtetra.R.string.plp_badge_status_n;

  public static int textCodeBadge = com.evtetra.R.string.plp_badge_text_code;

  public static int tpBadge = com.evtetra.R.string.plp_badge_tp;

  public static int tpDiscountedBadge = com.evtetra.R.string.plp_badge_tp_discounted;

  public static int wsvBadge = com.evtetra.R.string.plp_badge_wsv;

  /**
   * Search messaging pieces: results for a term, a correction suffix, a prompt, suggestion prefix
   * and suffix, and an error for a query.
   */
  public static int results_for_term = com.evtetra.R.string.plp_results_for_term;

  public static int correction_suffix = com.evtetra.R.string.plp_correction_suffix;

  /**
   * The field name differs from its resource: secondary_message reads plp_did_you_mean.
   */
  public static int secondary_message = com.evtetra.R.string.plp_did_you_mean;

  public static int suggestions_prefix = com.evtetra.R.string.plp_suggestions_prefix;

  public static int suggestions_suffix = com.evtetra.R.string.plp_suggestions_suffix;

  public static int error_for_query = com.evtetra.R.string.plp_error_for_query;

  /**
   * Two count strings, one named for counts over a limit; the caller chooses between them.
   */
  public static int productCountOverLimit = com.evtetra.R.string.plp_product_count_over_limit;

  public static int productCount = com.evtetra.R.string.plp_product_count;

  public static int rating_value = com.evtetra.R.string.plp_rating_value;

  /**
   * Two discount promo variants with suffixes F and I, followed by newPromoText, which reads
   * plp_promo_new.
   */
  public static int discountPromoTextF = com.evtetra.R.string.plp_promo_discount_f;

  public static int discountPromoTextI = com.evtetra.R.string.plp_promo_discount_i;

  public static int newPromoText = com.evtetra.R.string.plp_promo_new;

  /**
   * Action labels for the energy class and the energy data sheet.
   */
  public static int energyClassActionLabel = com.evtetra.R.string.plp_energy_class_action;

  public static int energyDataSheetActionLabel = com.evtetra.R.string.plp_energy_data_sheet_action;

  /**
   * The field name is shorter than its resource name, plp_product_tile_more_colors_available_text.
   */
  public static int more_colors_available = com.evtetra.R.string.plp_product_tile_more_colors_available_text;

  /** Shown when voice search returns no text. */
  public static int voiceErrorMessage = com.evtetra.R.string.search_voice_error;
}
