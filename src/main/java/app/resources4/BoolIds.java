/*
 * Gathers resource ids of several kinds as public static ints that any code can reassign. There
 * are 31 fixed literals, then fields read from com.evtetra.R's color, bool, drawable, integer,
 * string and style classes when the class is first initialized. None of the fields is final, so
 * none is a constant expression: none can be a switch case label, and each read returns whatever
 * value was last stored. Each field's kind comes from the R class it reads, so a field must be
 * resolved with the resource lookup for that kind.
 */
package app.resources4;

public final class BoolIds {
  /**
   * The literals rise in value in name order, bool_a through bool_z and then bool_A through
   * bool_E, although the source lists the capitals first; bool_a holds the smallest value and
   * bool_E the largest.
   */
  public static int bool_A = 0x7f060445;
  public static int bool_B = 0x7f060447;
  public static int bool_C = 0x7f06044d;
  public static int bool_D = 0x7f060466;
  public static int bool_E = 0x7f06046c;
  public static int bool_a = 0x7f060019;
  public static int bool_b = 0x7f06001a;
  public static int bool_c = 0x7f060051;
  public static int bool_d = 0x7f060066;
  public static int bool_e = 0x7f060086;
  public static int bool_f = 0x7f0600b0;
  public static int bool_g = 0x7f0600c8;
  public static int bool_h = 0x7f0600f4;
  public static int bool_i = 0x7f0602b1;
  public static int bool_j = 0x7f060366;
  public static int bool_k = 0x7f06036b;
  public static int bool_l = 0x7f0603af;
  public static int bool_m = 0x7f0603b6;
  public static int bool_n = 0x7f0603b7;
  public static int bool_o = 0x7f0603b8;
  public static int bool_p = 0x7f0603be;
  public static int bool_q = 0x7f0603bf;
  public static int bool_r = 0x7f0603c0;
  public static int bool_s = 0x7f0603c1;
  public static int bool_t = 0x7f0603fa;
  public static int bool_u = 0x7f0603ff;
  public static int bool_v = 0x7f060400;
  public static int bool_w = 0x7f06041f;
  public static int bool_x = 0x7f060433;
  public static int bool_y = 0x7f060434;
  public static int bool_z = 0x7f060444;
    /**
     * linkColor reads R.color.legal_link_color, so searching the resources for the field's name
     * does not find the entry it uses.
     */
    public static int linkColor = com.evtetra.R.color.legal_link_color;
    public static int active_button_color = com.evtetra.R.color.active_button_color;
    public static int backgroundColor = com.evtetra.R.color.backgroundColor;
    /**
     * backgroundEnabled, separatorTextFlag and title_mode are the only three fields here that read
     * R.bool; the fields around them read R.color, R.drawable, R.integer, R.string or R.style ids.
     */
    public static int backgroundEnabled = com.evtetra.R.bool.backgroundEnabled;
    public static int bannerBackgroundColor = com.evtetra.R.color.bannerBackgroundColor;
    public static int bannerTextColor = com.evtetra.R.color.bannerTextColor;
    /**
     * carouselText reads an R.string id, so its value names a string resource.
     */
    public static int carouselText = com.evtetra.R.string.carouselText;
    /** The background of the text rows that CommonTextViewModel takes it for (SingleTextViewModule), such as the empty cart's notice. */
    public static int commonText = com.evtetra.R.color.core_white;
    public static int defaultInfoIconTint = com.evtetra.R.color.defaultInfoIconTint;
    public static int default_color = com.evtetra.R.color.default_color;
    public static int dialogButtonColor = com.evtetra.R.color.dialogButtonColor;
    public static int inactive_button_color = com.evtetra.R.color.inactive_button_color;
    public static int infoIconColor = com.evtetra.R.color.infoIconColor;
    /**
     * Reads the same R.drawable.itemBackground as DrawableIds.itemBackground, so the two fields
     * start with the same id but change independently if either is reassigned.
     */
    public static int itemBackground = com.evtetra.R.drawable.itemBackground;
    /**
     * Holds only the id of an R.integer entry; the number itself is read from resources at run
     * time, not stored here.
     */
    public static int line_item_max_quantity = com.evtetra.R.integer.line_item_max_quantity;
    public static int listBackground = com.evtetra.R.drawable.listBackground;
    public static int listMarginBackground = com.evtetra.R.drawable.listMarginBackground;
    public static int messageBackground = com.evtetra.R.color.messageBackground;
    /**
     * messageTextColor and message_text_color both read R.color.message_text_color, so they start
     * with the same id.
     */
    public static int messageTextColor = com.evtetra.R.color.message_text_color;
    public static int message_text_color = com.evtetra.R.color.message_text_color;
    /**
     * print_style and spacerStyle, further down, read R.style ids.
     */
    public static int print_style = com.evtetra.R.style.print_style;
    public static int reviewBackground = com.evtetra.R.drawable.reviewBackground;
    public static int separatorTextFlag = com.evtetra.R.bool.separatorTextFlag;
    /**
     * showBackArrow reads R.string, as title_style does further down, so both hold string resource
     * ids.
     */
    public static int showBackArrow = com.evtetra.R.string.showBackArrow;
    public static int showItemBackground = com.evtetra.R.drawable.showItemBackground;
    public static int spacerStyle = com.evtetra.R.style.spacerStyle;
    /** The background of the notices that PhoneFormBuilder and CheckoutFormBuilder put above their forms. */
    public static int textColor = com.evtetra.R.color.core_white;
    public static int tintColor = com.evtetra.R.color.tintColor;
    public static int title_mode = com.evtetra.R.bool.title_mode;
    public static int title_style = com.evtetra.R.string.title_style;
    /**
     * toolbar_back_visible and toolbar_cart_visible both read R.color entries, so their values are
     * color resource ids.
     */
    public static int toolbar_back_visible = com.evtetra.R.color.toolbar_back_visible;
    public static int toolbar_cart_visible = com.evtetra.R.color.toolbar_cart_visible;
}
