/*
 * Two compile-time spacing constants. Callers compile the values in, so a change here needs those
 * callers rebuilt.
 */
package app.di6;

public class LayoutConstants {
    public static final int spacingSmall = 8;
    public static final int spacingLarge = 22;
}
