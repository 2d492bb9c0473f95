/*
 * Holds two dimension resource ids in public static fields that are not final.
 */
package resources;

public final class DimenResourceIds {
  public static int dimenIdA = 2132148570;
  public static int dimenIdB = 2132148619;
}
