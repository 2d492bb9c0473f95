/*
 * Three color IDs held in public static fields that are not final.
 */
package app.resources11;

public final class ColorIds {

    public static int colorLowerA = 2131492868;

    public static int colorLowerB = 2131492926;

    public static int colorLowerC = 2131492945;

}
