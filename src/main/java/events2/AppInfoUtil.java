package events2;

import android.content.res.Resources;

/**
 * Facts about the device the app runs on, read without a context (telemetry.DeviceInfoProvider
 * reports them with the device's make and model).
 */
public final class AppInfoUtil {

    /** Android's tablet threshold: a smallest screen width of at least 600dp. */
    private static final int TABLET_SMALLEST_WIDTH_DP = 600;

    private AppInfoUtil() {
    }

    /** Whether the device's screen is a tablet's, from the system configuration. */
    public static boolean isTablet() {
        return Resources.getSystem().getConfiguration().smallestScreenWidthDp >= TABLET_SMALLEST_WIDTH_DP;
    }
}
