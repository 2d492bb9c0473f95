package app.plp5;

/**
 * Android string resource ids. STRING_27 to 31 come first but have higher ids than STRING_1 to 26.
 */
public final class StringIds {

  public static int STRING_27 = 0x7F0E013D;

  public static int STRING_28 = 0x7F0E013E;

  public static int STRING_29 = 0x7F0E01DE;

  public static int STRING_30 = 0x7F0E0236;

  public static int STRING_31 = 0x7F0E0281;

  public static int STRING_1 = 0x7F0E002D;

  public static int STRING_2 = 0x7F0E003F;

  public static int STRING_3 = 0x7F0E00D8;

  public static int STRING_4 = 0x7F0E010B;

  public static int STRING_5 = 0x7F0E0123;

  public static int STRING_6 = 0x7F0E0124;

  public static int STRING_7 = 0x7F0E0126;

  public static int STRING_8 = 0x7F0E0127;

  public static int STRING_9 = 0x7F0E0129;

  public static int STRING_10 = 0x7F0E012B;

  public static int STRING_11 = 0x7F0E012C;

  public static int STRING_12 = 0x7F0E012D;

  public static int STRING_13 = 0x7F0E012E;

  public static int STRING_14 = 0x7F0E012F;

  public static int STRING_15 = 0x7F0E0130;

  public static int STRING_16 = 0x7F0E0131;

  public static int STRING_17 = 0x7F0E0132;

  public static int STRING_18 = 0x7F0E0133;

  public static int STRING_19 = 0x7F0E0134;

  public static int STRING_20 = 0x7F0E0136;

  public static int STRING_21 = 0x7F0E0137;

  public static int STRING_22 = 0x7F0E0138;

  public static int STRING_23 = 0x7F0E0139;

  public static int STRING_24 = 0x7F0E013A;

  public static int STRING_25 = 0x7F0E013B;

  public static int STRING_26 = 0x7F0E013C;

  public static int clearHistory = com.evtetra.R.layout.clear_history_row;
  public static int plpHeaderLayout = com.evtetra.R.layout.plp_header_count;

  /** Layout of one row of the brand list (a text view). */
  public static int brandItemLayout = com.evtetra.R.layout.brand_list_item;
  public static int item_popular_search = com.evtetra.R.layout.item_popular_search;

  public static int titleText = com.evtetra.R.layout.item_popular_search;

  /** Header above the recent searches (RecentSearchHeaderBindingImpl). */
  public static int module_view_recent_search_header = com.evtetra.R.layout.module_view_recent_search_header;

  /** Row of the brand list's A-Z block (app.alphabet.AlphabetAdapter). */
  public static int brandEntryItem = com.evtetra.R.layout.alphabet_letter_item_holder;

  /** The brand list's A-Z block module (app.alphabet.AlphabetViewImpl). */
  public static int alphabetLetterBlockModule = com.evtetra.R.layout.module_alphabet_letter_block;

  /** The breadcrumbs' place in the product list; the sticky header draws them (BreadcrumbsView sets its height). */
  public static int breadcrumbsLayout = com.evtetra.R.layout.breadcrumbs_space;

  /** The sticky strip's place in the list (PlaceholderView). */
  public static int placeholderLayout = com.evtetra.R.layout.sticky_placeholder;

  /** One product list cell, the drawn PlpModuleLayout (com.evtetra.snpl.module.plp.PlpModuleAdapter). */
  public static int LAYOUT_ID = com.evtetra.R.layout.plp_cell;

  /** The product list cell (the same layout as LAYOUT_ID) under the names the gallery and module adapters read. */
  public static int plpModuleItem = com.evtetra.R.layout.plp_cell;
  public static int plpModuleLayout = com.evtetra.R.layout.plp_cell;

  /** The search messaging ("did you mean") line: a single TextView. */
  public static int search_messaging_layout = com.evtetra.R.layout.search_messaging;

  /** The product gallery module: header, card, product list and banner button (ModuleHeaderBinding). */
  public static int product_gallery_module = com.evtetra.R.layout.product_gallery_module;

  /** One breadcrumb chip: label and remove indicator (LinearImageTextBindingImpl). */
  public static int chip = com.evtetra.R.layout.chip;

  /** Row types of a predictive search list (item.ListItem): a top header, a section header, a toggle row and a selectable row. */
  public static final int TYPE_TOP_HEADER = 0;
  public static final int TYPE_HEADER = 1;
  public static final int TYPE_TOGGLE = 2;
  public static final int TYPE_SELECTABLE = 3;

  /** Layouts of the search module bindings, under the names the snpl binding mapper reads. */
  public static int alphabet_letter_item_holder = com.evtetra.R.layout.alphabet_letter_item_holder;
  public static int module_alphabet_letter_block = com.evtetra.R.layout.module_alphabet_letter_block;
  public static int module_view_feature_product_list = com.evtetra.R.layout.module_view_feature_product_list;
  public static int module_view_popular_search = com.evtetra.R.layout.module_view_popular_search;
  public static int module_view_search = com.evtetra.R.layout.module_view_search;
  public static int module_view_search_history = com.evtetra.R.layout.module_view_search_history;
  public static int module_view_sort_refine = com.evtetra.R.layout.module_view_sort_refine;
  public static int warning_dialog = com.evtetra.R.layout.warning_dialog;
}
