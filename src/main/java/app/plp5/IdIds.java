/*
 * Four id literals, ID_1 to ID_4, as non-final static ints.
 */
package app.plp5;

public final class IdIds {

  public static int ID_1 = 0x7F090004;

  public static int ID_2 = 0x7F090006;

  public static int ID_3 = 0x7F090008;

  public static int ID_4 = 0x7F09000C;
}
