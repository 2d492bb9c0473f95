/*
 * Integer resource IDs as non-final statics; the last two alias entries from the app's R plurals
 * class.
 */
package app.resources9;

public final class StringResourceIds {

    public static int stringId7f130000 = 2131951616;
    public static int stringId7f130010 = 2131951632;
    public static int stringId7f130013 = 2131951635;
    public static int readReviews = com.evtetra.R.plurals.readReviews;
    public static int starCount = com.evtetra.R.plurals.starCount;
}
