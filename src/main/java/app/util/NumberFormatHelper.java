package app.util;

import android.content.Context;
import android.content.res.Configuration;

/**
 * Screen-size helper: a device whose screen is larger than the normal size class (large or
 * xlarge) counts as a tablet.
 */
public final class NumberFormatHelper {

    private NumberFormatHelper() {
    }

    public static boolean isTablet(Context context) {
        return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
            > Configuration.SCREENLAYOUT_SIZE_NORMAL;
    }
}
