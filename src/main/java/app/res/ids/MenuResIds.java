/*
 * Publishes one integer resource id as a non-final public static field.
 */
package app.res.ids;

public final class MenuResIds {
    public static int firstResId = 2131296266;
}
