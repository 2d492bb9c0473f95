/*
 * Holds array resource ids as static ints that any code can reassign: three fixed literals, plus
 * two read from com.evtetra.R.array.
 */
package app.resources4;

public final class ArrayIds {
  public static int array_a = 0x7f030002;
  public static int array_b = 0x7f030006;
  public static int array_c = 0x7f030007;
    public static int day_options = com.evtetra.R.array.day_options;
    public static int month_options = com.evtetra.R.array.month_options;
}
