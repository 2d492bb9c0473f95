/*
 * Three id literals, plus reviews_count, which copies an id from R.plurals rather than a raw one.
 */
package app.plp5;

public final class RawIds {

  public static int RAW_1 = 0x7F130001;

  public static int RAW_2 = 0x7F13000E;

  public static int RAW_3 = 0x7F13000F;

  public static int reviews_count = com.evtetra.R.plurals.reviews_count;
}
