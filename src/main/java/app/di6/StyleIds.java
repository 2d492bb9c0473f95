/*
 * Static int holders: ten literal theme identifiers, twenty-six literal style identifiers, and
 * four product message string ids copied from app.R.string when the class is initialized. Every
 * field is public, static and non-final. Callers therefore read the values at runtime rather than
 * inlining them, and any code can reassign them.
 */
package app.di6;

public final class StyleIds {
  public static int themeIdA = 2132084206;

  public static int themeIdB = 2132084207;

  public static int themeIdC = 2132084208;

  public static int themeIdD = 2132084209;

  public static int themeIdE = 2132084210;

  public static int themeIdF = 2132084222;

  public static int themeIdG = 2132084223;

  public static int themeIdH = 2132084336;

  public static int themeIdI = 2132084712;

  public static int themeIdJ = 2132084890;

  public static int styleIdA = 2132082758;

  public static int styleIdB = 2132082759;

  public static int styleIdC = 2132082760;

  public static int styleIdD = 2132082761;

  public static int styleIdE = 2132082762;

  public static int styleIdF = 2132082870;

  public static int styleIdG = 2132082871;

  public static int styleIdH = 2132082872;

  public static int styleIdI = 2132082873;

  public static int styleIdJ = 2132082874;

  public static int styleIdK = 2132082875;

  public static int styleIdL = 2132082876;

  public static int styleIdM = 2132082877;

  public static int styleIdN = 2132083305;

  public static int styleIdO = 2132084013;

  public static int styleIdP = 2132084014;

  public static int styleIdQ = 2132084015;

  public static int styleIdR = 2132084016;

  public static int styleIdS = 2132084017;

  public static int styleIdT = 2132084018;

  public static int styleIdU = 2132084019;

  public static int styleIdV = 2132084190;

  public static int styleIdW = 2132084194;

  public static int styleIdX = 2132084198;

  public static int styleIdY = 2132084200;

  public static int styleIdZ = 2132084201;

  /**
   * These last four point at string resources, not themes or styles, so they suit text lookups
   * rather than styling calls.
   */
  public static int personalizationMessage = app.R.string.product_message_personalization;

  public static int returnMessage = app.R.string.product_message_return;

  public static int shippingMessage = app.R.string.product_message_shipping;

  public static int sameDayMessage = app.R.string.product_message_same_day;
}
