/*
 * Component and module type strings that the homepage mappers compare against to route each CMS
 * component or module to its handler. Only the two public ones can be used outside this package.
 */
package app.homepage;

public final class MapperConstants {
  public static final String PRODUCT_CAROUSEL = "PRODUCT_CAROUSEL";
  public static final String LIFESTYLE_CAROUSEL = "LIFESTYLE_CAROUSEL";
  static final String PTS_MODULE = "PRIME_TIME_SPECIALS";
  static final String LUNCH_TIME_SPECIALS = "LUNCH_TIME_SPECIALS";
  static final String HEADER_TEXT = "HEADER_TEXT";
  static final String STYLED_BUTTON = "STYLED_BUTTON";
  static final String IMAGE_GRID = "IMAGE_GRID";
  static final String ITEMS_RECENTLY_ON_AIR = "ITEMS_RECENTLY_ON_AIR";
  static final String LIFESTYLE_CAROUSEL_ITEM = "LIFESTYLE_CAROUSEL_ITEM";
}
