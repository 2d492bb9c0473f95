/*
 * Twenty-seven int literals, LAYOUT_1 to LAYOUT_27, with LAYOUT_27 declared first. Nineteen fields
 * then copy ids from R.id, and one last field, searchView, copies a layout id from R.layout. All
 * are non-final and are assigned when the class initializes, so the R-backed fields take whatever
 * the app's R class holds at that point.
 */
package app.plp5;

public final class LayoutIds {

  /**
   * Declaring LAYOUT_27 ahead of the others changes nothing, because each literal stands alone.
   */
  public static int LAYOUT_27 = 0x7F0B0946;

  public static int LAYOUT_1 = 0x7F0B0138;

  public static int LAYOUT_2 = 0x7F0B0167;

  public static int LAYOUT_3 = 0x7F0B0175;

  public static int LAYOUT_4 = 0x7F0B01A4;

  public static int LAYOUT_5 = 0x7F0B01C2;

  public static int LAYOUT_6 = 0x7F0B0202;

  public static int LAYOUT_7 = 0x7F0B036F;

  public static int LAYOUT_8 = 0x7F0B0370;

  public static int LAYOUT_9 = 0x7F0B0386;

  public static int LAYOUT_10 = 0x7F0B03AC;

  public static int LAYOUT_11 = 0x7F0B03C7;

  public static int LAYOUT_12 = 0x7F0B03DA;

  public static int LAYOUT_13 = 0x7F0B0445;

  public static int LAYOUT_14 = 0x7F0B056C;

  public static int LAYOUT_15 = 0x7F0B0677;

  public static int LAYOUT_16 = 0x7F0B06A6;

  public static int LAYOUT_17 = 0x7F0B06B8;

  public static int LAYOUT_18 = 0x7F0B072B;

  public static int LAYOUT_19 = 0x7F0B072C;

  public static int LAYOUT_20 = 0x7F0B079E;

  public static int LAYOUT_21 = 0x7F0B0846;

  public static int LAYOUT_22 = 0x7F0B0848;

  public static int LAYOUT_23 = 0x7F0B0849;

  public static int LAYOUT_24 = 0x7F0B084E;

  public static int LAYOUT_25 = 0x7F0B086C;

  public static int LAYOUT_26 = 0x7F0B0936;

  /**
   * From here the values are R.id ids rather than layouts. By name they group into history row
   * parts, letter list parts, popular and recent search parts, and search field parts.
   */
  public static int clearIcon = com.evtetra.R.id.clearIcon;

  public static int featuredImage = com.evtetra.R.id.featuredImage;

  public static int featuredTitle = com.evtetra.R.id.featuredTitle;

  public static int historyIcon = com.evtetra.R.id.historyIcon;

  public static int historyRow = com.evtetra.R.id.historyRow;

  public static int historyText = com.evtetra.R.id.historyText;

  public static int icon = com.evtetra.R.id.icon;

  public static int letterDivider = com.evtetra.R.id.letterDivider;

  public static int letterFrame = com.evtetra.R.id.letterFrame;

  public static int letterList = com.evtetra.R.id.letterList;

  public static int letterTitle = com.evtetra.R.id.letterTitle;

  public static int popularSearchList = com.evtetra.R.id.popularSearchList;

  public static int popularSearchTitle = com.evtetra.R.id.popularSearchTitle;

  public static int recentSearchText = com.evtetra.R.id.recentSearchText;

  public static int recentSearchTitle = com.evtetra.R.id.recentSearchTitle;

  public static int refineCms = com.evtetra.R.id.refineCms;

  public static int rowText = com.evtetra.R.id.rowText;

  public static int searchIcon = com.evtetra.R.id.searchIcon;

  public static int searchInput = com.evtetra.R.id.searchInput;

  /** The search field module (SearchViewImpl). */
  public static int searchView = com.evtetra.R.layout.module_view_search;
}
