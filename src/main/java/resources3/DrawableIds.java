/*
 * Holds two int IDs named for icons as non-final static fields.
 */
package resources3;

public final class DrawableIds {
  public static int placeholderIcon = 2131231470;

  public static int errorIcon = 2131231471;
}
