/*
 * Holds seven int IDs named for dimensions as non-final static fields, which are read at run time
 * rather than inlined into callers.
 */
package app.di6;

public final class DimenIds {
  public static int dimenSmall = 2131099692;

  public static int dimenMedium = 2131099693;

  public static int dimenLarge = 2131099694;

  public static int dimenXLarge = 2131099695;

  public static int dimenXXLarge = 2131099696;

  public static int dimenHuge = 2131099712;

  public static int dimenMax = 2131100774;
}
