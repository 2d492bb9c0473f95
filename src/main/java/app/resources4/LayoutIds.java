package app.resources4;

/**
 * Every layout ID carries type byte 0x0c.
 */
public final class LayoutIds {
  public static int layout_a = 0x7f0c0010;
  public static int layout_b = 0x7f0c0071;
  public static int layout_c = 0x7f0c007b;
}
