/*
 * Publishes ten integer resource ids as non-final static fields, plus an alias set from the tenth;
 * the alias copies that value once, so later changes to tenthResId do not reach it.
 */
package app.res.ids;

public final class OnboardingIds {
    public static int firstResId = 2131623964;
    public static int secondResId = 2131623965;
    public static int thirdResId = 2131624033;
    public static int fourthResId = 2131624234;
    public static int fifthResId = 2131624332;
    public static int sixthResId = 2131624333;
    public static int seventhResId = 2131624522;
    public static int eighthResId = 2131624523;
    public static int ninthResId = 2131624525;
    public static int tenthResId = 2131624526;
    /** Layout shop_category_item (the tenth id), bound by CategoryItemBinding. */
    public static int shopByCategoryItem = tenthResId;
}
