/*
 * Resource ids: six int literals, ATTR_1 to ATTR_6, and six redirect_* fields that copy array ids
 * from the app's R.array when the class initializes. None are final, so each read fetches the
 * current value instead of a compile-time inlined one.
 */
package app.plp5;

public final class AttrIds {

  public static int ATTR_1 = 0x7F030012;

  public static int ATTR_2 = 0x7F030013;

  public static int ATTR_3 = 0x7F030014;

  public static int ATTR_4 = 0x7F030015;

  public static int ATTR_5 = 0x7F030016;

  public static int ATTR_6 = 0x7F030017;

  public static int redirect_terms = com.evtetra.R.array.plp_redirect_terms;

  public static int redirect_destinations = com.evtetra.R.array.plp_redirect_destinations;

  public static int redirect_categories = com.evtetra.R.array.plp_redirect_categories;

  public static int redirect_brands = com.evtetra.R.array.plp_redirect_brands;

  public static int redirect_pages = com.evtetra.R.array.plp_redirect_pages;

  public static int redirect_links = com.evtetra.R.array.plp_redirect_links;
}
