/*
 * Holds five int IDs named for sizes as non-final static fields, which are read at run time.
 */
package app.di6;

public final class SizeIds {
  public static int sizeTiny = 2131165438;

  public static int sizeSmall = 2131165443;

  public static int sizeMedium = 2131166675;

  public static int sizeLarge = 2131166676;

  public static int sizeXLarge = 2131166721;
}
