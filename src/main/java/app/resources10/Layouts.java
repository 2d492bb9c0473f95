/*
 * Exposes one public static, non-final int named layoutId that any code can reassign.
 */
package app.resources10;

public final class Layouts {
    public static int layoutId = 2131428416;
}
