/*
 * Holds a single id literal, PLURAL_1, as a non-final static int.
 */
package app.plp5;

public final class PluralIds {

  public static int PLURAL_1 = 0x7F100008;
}
