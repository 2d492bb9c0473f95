/*
 * Holds one fixed plurals id, written in decimal, and one read from com.evtetra.R.plurals.
 */
package app.resources4;

public final class PluralsIds {

  public static int plurals_a = 2131755010;
    public static int webViewFlag = com.evtetra.R.plurals.webViewFlag;
}
