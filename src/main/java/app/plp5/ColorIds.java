/*
 * Five int id literals, plus cursorColor, which copies a drawable id from R.drawable, not a color.
 */
package app.plp5;

public final class ColorIds {

  public static int COLOR_1 = 0x7F08010C;

  public static int COLOR_2 = 0x7F08037A;

  public static int COLOR_3 = 0x7F08037B;

  public static int COLOR_4 = 0x7F080380;

  public static int COLOR_5 = 0x7F080381;

  /** Cursor of the themed search field. */
  public static int cursorColor = com.evtetra.R.drawable.search_cursor;
}
