/*
 * Holds dimension resource ids as public static ints that any code can reassign: 33 fixed
 * literals, then fields read from com.evtetra.R.dimen, each under the same name as its R entry.
 * Reading any field, including a literal one, first initializes the class, which runs every
 * initializer in declaration order and reads each R.dimen field once. Only ids are stored here;
 * the sizes themselves are looked up from resources at run time, so changing a size means changing
 * the resource, not this class.
 */
package app.resources4;

public final class DimenIds {

  /**
   * The literals rise in value in name order, dimen_a through dimen_z and then dimen_A through
   * dimen_G, although the source lists the capitals first; dimen_a holds the smallest value and
   * dimen_G the largest.
   */
  public static int dimen_A = 0x7f0701af;
  public static int dimen_B = 0x7f0703d6;
  public static int dimen_C = 0x7f070410;
  public static int dimen_D = 0x7f070521;
  public static int dimen_E = 0x7f070522;
  public static int dimen_F = 0x7f07062a;
  public static int dimen_G = 0x7f0706d9;
  public static int dimen_a = 0x7f07009e;
  public static int dimen_b = 0x7f0700a2;
  public static int dimen_c = 0x7f0700a4;
  public static int dimen_d = 0x7f0700ab;
  public static int dimen_e = 0x7f0700c7;
  public static int dimen_f = 0x7f0700eb;
  public static int dimen_g = 0x7f0700ec;
  public static int dimen_h = 0x7f0700ee;
  public static int dimen_i = 0x7f0700ef;
  public static int dimen_j = 0x7f0700f0;
  public static int dimen_k = 0x7f0700f1;
  public static int dimen_l = 0x7f0700f3;
  public static int dimen_m = 0x7f0700f6;
  public static int dimen_n = 0x7f0700fa;
  public static int dimen_o = 0x7f0700fb;
  public static int dimen_p = 0x7f0700fc;
  public static int dimen_q = 0x7f0700fd;
  public static int dimen_r = 0x7f0700ff;
  public static int dimen_s = 0x7f070101;
  public static int dimen_t = 0x7f070103;
  public static int dimen_u = 0x7f070107;
  public static int dimen_v = 0x7f07010a;
  public static int dimen_w = 0x7f070115;
  public static int dimen_x = 0x7f070150;
  public static int dimen_y = 0x7f070158;
  public static int dimen_z = 0x7f0701ab;
    public static int a = com.evtetra.R.dimen.a;
    /**
     * accessibilityDividerHeight and accessibilityDividerInset, like the nonShipping, review and
     * shipping divider fields below, each read their own R.dimen entry, so each holds its own id.
     */
    public static int accessibilityDividerHeight = com.evtetra.R.dimen.accessibilityDividerHeight;
    public static int accessibilityDividerInset = com.evtetra.R.dimen.accessibilityDividerInset;
    public static int accountCreatedTopMargin = com.evtetra.R.dimen.accountCreatedTopMargin;
    public static int allSpacing = com.evtetra.R.dimen.allSpacing;
    public static int b = com.evtetra.R.dimen.b;
    public static int bannerOffset = com.evtetra.R.dimen.bannerOffset;
    public static int buttonPadding = com.evtetra.R.dimen.buttonPadding;
    public static int c = com.evtetra.R.dimen.c;
    public static int carouselTitleSize = com.evtetra.R.dimen.carouselTitleSize;
    public static int checkoutButtonPaddingBottom = com.evtetra.R.dimen.checkoutButtonPaddingBottom;
    public static int checkoutButtonPaddingEnd = com.evtetra.R.dimen.checkoutButtonPaddingEnd;
    public static int circle_image_size = com.evtetra.R.dimen.circle_image_size;
    /**
     * collapsedGuidePercent and expandedGuidePercent are R.dimen ids like the rest; whatever value
     * they stand for is read from resources, not held here.
     */
    public static int collapsedGuidePercent = com.evtetra.R.dimen.collapsedGuidePercent;
    public static int common_padding_large = com.evtetra.R.dimen.common_padding_large;
    public static int common_padding_xxxxlarge = com.evtetra.R.dimen.common_padding_xxxxlarge;
    public static int cvv_hint_icon_size = com.evtetra.R.dimen.cvv_hint_icon_size;
    public static int default_margin = com.evtetra.R.dimen.default_margin;
    public static int default_padding = com.evtetra.R.dimen.default_padding;
    /**
     * dialogPadding and dialog_padding read two distinct R.dimen entries, as do dividerHeight and
     * divider_height, so each pair holds two different ids even though the names differ only in
     * spelling style.
     */
    public static int dialogPadding = com.evtetra.R.dimen.dialogPadding;
    public static int dialog_padding = com.evtetra.R.dimen.dialog_padding;
    /**
     * disabled_alpha and enabled_alpha are also R.dimen ids, and two separate ones.
     */
    public static int disabled_alpha = com.evtetra.R.dimen.disabled_alpha;
    public static int dividerHeight = com.evtetra.R.dimen.dividerHeight;
    public static int divider_height = com.evtetra.R.dimen.divider_height;
    /**
     * divider_inset, divider_inset_start and divider_inset_end are three separate R.dimen entries
     * with three different ids; divider_margin is a fourth.
     */
    public static int divider_inset = com.evtetra.R.dimen.divider_inset;
    public static int divider_inset_end = com.evtetra.R.dimen.divider_inset_end;
    public static int divider_inset_start = com.evtetra.R.dimen.divider_inset_start;
    public static int divider_margin = com.evtetra.R.dimen.divider_margin;
    public static int enabled_alpha = com.evtetra.R.dimen.enabled_alpha;
    public static int expandedGuidePercent = com.evtetra.R.dimen.expandedGuidePercent;
    public static int font_md = com.evtetra.R.dimen.font_md;
    public static int fullNameMargin = com.evtetra.R.dimen.fullNameMargin;
    public static int giftOptionTopOffset = com.evtetra.R.dimen.giftOptionTopOffset;
    public static int horizontalPadding = com.evtetra.R.dimen.horizontalPadding;
    public static int iconSize = com.evtetra.R.dimen.iconSize;
    public static int itemSpacing = com.evtetra.R.dimen.itemSpacing;
    public static int marginTopLarge = com.evtetra.R.dimen.marginTopLarge;
    public static int message_bottom_padding = com.evtetra.R.dimen.message_bottom_padding;
    public static int nonShippingDividerHeight = com.evtetra.R.dimen.nonShippingDividerHeight;
    public static int nonShippingDividerInset = com.evtetra.R.dimen.nonShippingDividerInset;
    public static int orderSummaryPadding = com.evtetra.R.dimen.orderSummaryPadding;
    /**
     * paddingBottom, paddingEnd and paddingTopStart read separate entries; nothing in this class
     * ties one padding size to another.
     */
    public static int paddingBottom = com.evtetra.R.dimen.paddingBottom;
    public static int paddingEnd = com.evtetra.R.dimen.paddingEnd;
    public static int paddingTopStart = com.evtetra.R.dimen.paddingTopStart;
    public static int print_margin = com.evtetra.R.dimen.print_margin;
    public static int reviewDividerHeight = com.evtetra.R.dimen.reviewDividerHeight;
    /**
     * row_margin and row_spacing are separate entries, as are spacing, allSpacing, itemSpacing,
     * smallSpacing and startSpacing.
     */
    public static int row_margin = com.evtetra.R.dimen.row_margin;
    public static int row_spacing = com.evtetra.R.dimen.row_spacing;
    public static int shippingDividerHeight = com.evtetra.R.dimen.shippingDividerHeight;
    public static int sidePadding = com.evtetra.R.dimen.sidePadding;
    public static int smallSpacing = com.evtetra.R.dimen.smallSpacing;
    public static int spacerMarginEnd = com.evtetra.R.dimen.spacerMarginEnd;
    public static int spacing = com.evtetra.R.dimen.spacing;
    public static int startSpacing = com.evtetra.R.dimen.startSpacing;
    public static int topMargin = com.evtetra.R.dimen.topMargin;
    public static int verticalPadding = com.evtetra.R.dimen.verticalPadding;
}
