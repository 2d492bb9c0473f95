/*
 * Publishes one integer resource id as a non-final public static field.
 */
package app.res.ids;

public final class ImageResIds {
    public static int secondResId = 2131099677;
}
