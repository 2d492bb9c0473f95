/*
 * Holds int view IDs as non-final static fields: seventeen fixed numbers, plus two copied from
 * app.R.id.
 */
package app.di6;

public final class ViewIds {
  public static int toolbarId = 2131428316;

  public static int bannerId = 2131428538;

  public static int searchId = 2131428705;

  public static int cartId = 2131428767;

  public static int wishlistId = 2131428768;

  public static int menuId = 2131428913;

  public static int accountId = 2131428914;

  public static int checkoutId = 2131429052;

  public static int productId = 2131429053;

  public static int priceId = 2131429060;

  public static int ratingId = 2131429061;

  public static int shippingId = 2131429062;

  public static int reviewId = 2131429063;

  public static int tabId = 2131429170;

  public static int listId = 2131429171;

  public static int footerId = 2131429339;

  public static int headerId = 2131429516;

  /**
   * These two take their values from app.R.id when ViewIds is initialized, so they follow the
   * generated resource class instead of a fixed number.
   */
  public static int imageId = app.R.id.product_tab_image;

  public static int spacerId = app.R.id.option_selector_spacer;
}
