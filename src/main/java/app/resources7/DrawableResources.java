package app.resources7;

/**
 * Holds generated resource identifiers.
 */
public final class DrawableResources {
  /**
   * Two adjacent identifiers; both are public and non-final, so they can be reassigned.
   */
  public static int drawableId = 2131099745;

  public static int drawableAltId = 2131099746;
}
