package app.resources7;

/**
 * Holds a generated resource identifier.
 */
public final class StyleResources {
  /**
   * Fixed identifier that is public and non-final, so it can be reassigned at runtime.
   */
  public static int styleId = 2132148535;
}
