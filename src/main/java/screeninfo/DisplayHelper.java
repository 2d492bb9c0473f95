package screeninfo;

import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.Display;

/**
 * Reads a display's metrics and its full size (the largest window it can show) the way the
 * platform did before window metrics (API 29 and below).
 */
public final class DisplayHelper {

    private DisplayHelper() {
    }

    public static DisplayMetrics getMetrics(Display display) {
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        return metrics;
    }

    public static Point getMaxSize(Display display) {
        Point size = new Point();
        display.getRealSize(size);
        return size;
    }
}
