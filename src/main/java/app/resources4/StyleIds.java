/*
 * Holds four fixed style ids as reassignable static ints, written in decimal and rising from
 * style_a to style_d.
 */
package app.resources4;

public final class StyleIds {
  public static int style_a = 2131951621;
  public static int style_b = 2131951622;
  public static int style_c = 2131951628;
  public static int style_d = 2131951629;
}
