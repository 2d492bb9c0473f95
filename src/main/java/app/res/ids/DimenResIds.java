/*
 * Publishes twelve integer resource ids as public static fields; none is final, so any code can
 * reassign them, and readers see whichever value was stored last.
 */
package app.res.ids;

public final class DimenResIds {
    public static int firstResId = 2131165429;
    public static int secondResId = 2131165450;
    public static int thirdResId = 2131165599;
    public static int fourthResId = 2131165600;
    public static int fifthResId = 2131165601;
    public static int sixthResId = 2131165602;
    public static int seventhResId = 2131165603;
    public static int eighthResId = 2131165604;
    public static int ninthResId = 2131165607;
    public static int tenthResId = 2131165608;
    public static int eleventhResId = 2131165609;
    public static int twelfthResId = 2131166775;
}
