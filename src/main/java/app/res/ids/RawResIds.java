/*
 * Publishes four integer resource ids as non-final public static fields.
 */
package app.res.ids;

public final class RawResIds {
    public static int firstResId = 2132083114;
    public static int secondResId = 2132083115;
    public static int thirdResId = 2132084234;
    public static int fourthResId = 2132084960;
}
