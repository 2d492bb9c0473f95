/*
 * Thirty-two int literals, DRAWABLE_1 to DRAWABLE_32, with 27 to 32 declared first. After them
 * come four spacing fields that copy dimension ids from R.dimen when the class initializes. All
 * are non-final static ints.
 */
package app.plp5;

public final class DrawableIds {

  public static int DRAWABLE_27 = 0x7F07056A;

  public static int DRAWABLE_28 = 0x7F07056B;

  public static int DRAWABLE_29 = 0x7F07056C;

  public static int DRAWABLE_30 = 0x7F07056D;

  public static int DRAWABLE_31 = 0x7F07056F;

  public static int DRAWABLE_32 = 0x7F070650;

  /**
   * The literals do not depend on one another, so the order in which they are declared has no
   * effect on their values.
   */
  public static int DRAWABLE_1 = 0x7F07007C;

  public static int DRAWABLE_2 = 0x7F07007D;

  public static int DRAWABLE_3 = 0x7F07007E;

  public static int DRAWABLE_4 = 0x7F0700BF;

  public static int DRAWABLE_5 = 0x7F0700C0;

  public static int DRAWABLE_6 = 0x7F0700C3;

  public static int DRAWABLE_7 = 0x7F0700EB;

  public static int DRAWABLE_8 = 0x7F07041A;

  public static int DRAWABLE_9 = 0x7F070558;

  public static int DRAWABLE_10 = 0x7F070559;

  public static int DRAWABLE_11 = 0x7F07055A;

  public static int DRAWABLE_12 = 0x7F07055B;

  public static int DRAWABLE_13 = 0x7F07055C;

  public static int DRAWABLE_14 = 0x7F07055D;

  public static int DRAWABLE_15 = 0x7F07055E;

  public static int DRAWABLE_16 = 0x7F07055F;

  public static int DRAWABLE_17 = 0x7F070560;

  public static int DRAWABLE_18 = 0x7F070561;

  public static int DRAWABLE_19 = 0x7F070562;

  public static int DRAWABLE_20 = 0x7F070563;

  public static int DRAWABLE_21 = 0x7F070564;

  public static int DRAWABLE_22 = 0x7F070565;

  public static int DRAWABLE_23 = 0x7F070566;

  public static int DRAWABLE_24 = 0x7F070567;

  public static int DRAWABLE_25 = 0x7F070568;

  public static int DRAWABLE_26 = 0x7F070569;

  /**
   * From here the fields hold R.dimen ids, not drawables, and run by name from tiny through small
   * and medium to large.
   */
  public static int spacing_tiny = com.evtetra.R.dimen.plp_spacing_tiny;

  public static int spacing_small = com.evtetra.R.dimen.plp_spacing_small;

  public static int spacing_medium = com.evtetra.R.dimen.plp_spacing_medium;

  public static int spacing_large = com.evtetra.R.dimen.plp_spacing_large;
}
