package app.resources7;

/**
 * Holds a generated resource identifier.
 */
public final class LayoutResources {
  /**
   * Fixed identifier that is public and non-final, so it can be reassigned at runtime.
   */
  public static int layoutId = 2130968786;
}
