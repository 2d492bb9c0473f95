/*
 * Holds two int IDs as non-final static fields, so callers read them at run time.
 */
package app.di6;

public final class AttrIds {
  public static int attrPrimary = 2130969896;

  public static int attrSecondary = 2130969900;
}
