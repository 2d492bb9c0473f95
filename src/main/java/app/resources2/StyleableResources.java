/*
 * Mutable static attribute id arrays with one entry each, and three index fields all set to 0.
 */
package app.resources2;

public final class StyleableResources {
  public static int customAttrIndex = 0;

  public static int[] sizingAttrs = { 16842755 };

  public static int[] layoutAttrs = { 16842755 };

  public static int[] customAttrs = { 2130969015 };

  public static int layoutAttrIndex = 0;

  public static int sizingAttrIndex = 0;
}
