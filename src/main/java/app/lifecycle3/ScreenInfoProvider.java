/*
 * Builds a ScreenInfo holding an activity's display density, density in dpi, and maximum width and
 * height. On API level 29 and below it reads the default display through DisplayHelper. On newer
 * versions it takes the maximum window bounds and derives density from the configuration's dpi.
 */
package app.lifecycle3;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import screeninfo.DisplayHelper;
import screeninfo.ScreenInfo;
import screeninfo.ScreenInfoSource;

public class ScreenInfoProvider implements ScreenInfoSource {
    @Override
    public ScreenInfo getScreenInfo(Activity activity) {
        ScreenInfo.Builder input = new ScreenInfo.Builder();
        WindowManager windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
            Display display = windowManager.getDefaultDisplay();
            DisplayMetrics metrics = DisplayHelper.getMetrics(display);
            input.setDensity(metrics.density);
            input.setDensityDpi(metrics.densityDpi);
            Point maxSize = DisplayHelper.getMaxSize(display);
            input.setWidth(maxSize.x);
            input.setHeight(maxSize.y);
        } else {
            Rect bounds = windowManager.getMaximumWindowMetrics().getBounds();
            input.setWidth(bounds.width());
            input.setHeight(bounds.height());
            // For example, 480 dpi yields a density of 3.0 on the next line.
            int density = activity.getResources().getConfiguration().densityDpi;
            input.setDensity(density / 160f); // to match handling to DM.density
            input.setDensityDpi(density);
        }
        return input.build();
    }
}
