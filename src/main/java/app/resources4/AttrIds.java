/*
 * Holds four fixed attribute ids as static ints that any code can reassign; their values rise from
 * attr_a to attr_d.
 */
package app.resources4;

public final class AttrIds {

  public static int attr_a = 0x7f010035;

  public static int attr_b = 0x7f010036;

  public static int attr_c = 0x7f010039;

  public static int attr_d = 0x7f01003a;
}
