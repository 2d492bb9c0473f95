/*
 * Holds two int IDs named for shapes as non-final static fields.
 */
package app.di6;

public final class ShapeIds {
  public static int shapeRounded = 2131231583;

  public static int shapeSquare = 2131231584;
}
