/*
 * Holds two int IDs named for text as non-final static fields.
 */
package resources3;

public final class StringIds {
  public static int titleText = 2132083805;

  public static int messageText = 2132083807;
}
