/*
 * Static int holders for resource identifiers: eleven literal values, plus five copied from app.R
 * layout and style constants when this class is initialized. The fields are public and non-final,
 * so readers get whatever value was last assigned.
 */
package app.di6;

public final class ResourceIds {
  public static int resIdA = 2131624219;

  public static int resIdB = 2131624220;

  public static int resIdC = 2131624377;

  public static int resIdD = 2131624379;

  public static int resIdE = 2131624438;

  public static int resIdF = 2131624440;

  public static int resIdG = 2131624441;

  public static int resIdH = 2131624442;

  public static int resIdI = 2131624481;

  public static int resIdJ = 2131624482;

  public static int resIdK = 2131624550;

  public static int tabModuleLayout = app.R.layout.pdp_tab;

  public static int transitionSpacerLayout = app.R.layout.product_option_selector_spacer_layout;

  public static int stockStatusMessageModule = app.R.layout.stock_status_message_module;

  public static int stockStatusMessageContent = app.R.layout.stock_status_message;

  public static int messageStyle = app.R.style.ProductMessageText;
}
