/*
 * Holds color-related resource ids as public static ints that any code can reassign: 25 fixed
 * literals, then fields read from com.evtetra.R when the class is first initialized. Most of the R
 * reads come from R.color. Six come from R.style and two from R.string, so a field's kind follows
 * the R class it reads. Because the fields are not final, none can be a switch case label.
 */
package app.resources4;

public final class ColorIds {
  /**
   * The literals rise in value in name order from color_a to color_y, so color_a holds the
   * smallest value and color_y the largest.
   */
  public static int color_a = 0x7f160006;
  public static int color_b = 0x7f160007;
  public static int color_c = 0x7f160144;
  public static int color_d = 0x7f160145;
  public static int color_e = 0x7f16015e;
  public static int color_f = 0x7f16015f;
  public static int color_g = 0x7f16018c;
  public static int color_h = 0x7f1601fa;
  public static int color_i = 0x7f160234;
  public static int color_j = 0x7f160235;
  public static int color_k = 0x7f1602b7;
  public static int color_l = 0x7f1602c2;
  public static int color_m = 0x7f1602c3;
  public static int color_n = 0x7f1602c6;
  public static int color_o = 0x7f1602c7;
  public static int color_p = 0x7f1602c8;
  public static int color_q = 0x7f1602c9;
  public static int color_r = 0x7f1602ca;
  public static int color_s = 0x7f160350;
  public static int color_t = 0x7f160356;
  public static int color_u = 0x7f160357;
  public static int color_v = 0x7f1605d7;
  public static int color_w = 0x7f1605d8;
  public static int color_x = 0x7f1605d9;
  public static int color_y = 0x7f1605dc;
    public static int clickable_link = com.evtetra.R.color.clickable_link;
    /**
     * contentStyle, datePickerTheme, defaultContentStyle, defaultHeaderStyle, default_text_style
     * and headerStyle read R.style, not R.color.
     */
    public static int contentStyle = com.evtetra.R.style.contentStyle;
    /**
     * Reads the same R.color.core_white entry as BoolIds.commonText and BoolIds.textColor, so all
     * three start equal.
     */
    public static int core_white = com.evtetra.R.color.core_white;
    public static int datePickerTheme = com.evtetra.R.style.datePickerTheme;
    public static int defaultContentStyle = com.evtetra.R.style.defaultContentStyle;
    public static int defaultHeaderStyle = com.evtetra.R.style.defaultHeaderStyle;
    public static int default_text_style = com.evtetra.R.style.default_text_style;
    public static int emptyCartColor = com.evtetra.R.color.emptyCartColor;
    public static int headerStyle = com.evtetra.R.style.headerStyle;
    /**
     * highlightText and singleModuleFrameColor read R.string, so they hold string resource ids,
     * not color ids.
     */
    public static int highlightText = com.evtetra.R.string.highlightText;
    public static int material_light_grey_16 = com.evtetra.R.color.material_light_grey_16;
    public static int offersHeaderColor = com.evtetra.R.color.offersHeaderColor;
    public static int passwordTitleColor = com.evtetra.R.color.passwordTitleColor;
    public static int quantity_control_disabled = com.evtetra.R.color.quantity_control_disabled;
    public static int quantity_control_enabled = com.evtetra.R.color.quantity_control_enabled;
    public static int separatorTextColor = com.evtetra.R.color.separatorTextColor;
    public static int singleModuleFrameColor = com.evtetra.R.string.singleModuleFrameColor;
    public static int spacerColor = com.evtetra.R.color.spacerColor;
    /**
     * Reads R.color.textColor, a different entry from the R.color.core_white behind
     * BoolIds.textColor, so the two same-named fields differ in value.
     */
    public static int textColor = com.evtetra.R.color.textColor;
    /**
     * text_disabled reads R.color.disabledButtonColor and text_enabled reads R.color.text_color,
     * so a search by either field's name does not find its R entry.
     */
    public static int text_disabled = com.evtetra.R.color.disabledButtonColor;
    public static int text_enabled = com.evtetra.R.color.text_color;
}
