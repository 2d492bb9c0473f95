/*
 * Two id literals, INT_1 and INT_2, as non-final static ints.
 */
package app.plp5;

public final class IntegerIds {

  public static int INT_1 = 0x7F04000A;

  public static int INT_2 = 0x7F0404B9;
}
