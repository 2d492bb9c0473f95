package app.util;

import android.content.Context;

/**
 * Screen-size checks for module views.
 */
public final class NumberFormatHelper {

    /** Android's tablet threshold: a smallest screen width of at least 600dp. */
    private static final int TABLET_SMALLEST_WIDTH_DP = 600;

    private NumberFormatHelper() {
    }

    public static boolean isTablet(Context context) {
        return context.getResources().getConfiguration().smallestScreenWidthDp >= TABLET_SMALLEST_WIDTH_DP;
    }
}
