/*
 * Holds four public static int values that callers read directly; none of them is final.
 */
package app.resources3;

public final class DrawableIds {
    public static int iconPrimary = 2131231130;

    public static int iconSecondary = 2131231131;

    public static int iconTertiary = 2131231422;

    public static int iconQuaternary = 2131231423;
}
