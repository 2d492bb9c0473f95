/*
 * Holds one mutable static integer resource id for a player layout.
 */
package app.resources2;

public final class ResourceIds {
  public static int playerLayoutId = 2131428668;
}
