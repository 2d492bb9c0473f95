/*
 * Wraps a Context to look up a Display by id through the system DisplayManager service.
 */
package display;

import android.content.Context;
import android.hardware.display.DisplayManager;
import android.view.Display;

public final class DisplayFinder {

    private final Context context;

    private DisplayFinder(Context context) {
        this.context = context;
    }

    public static DisplayFinder forContext(final Context context) {
        return new DisplayFinder(context);
    }

    public Display getDisplay2(final int displayId) {
        final DisplayManager displayManager = (DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE);
        // DisplayManager.getDisplay returns null when no display has that id, so callers must
        // handle a null result.
        return displayManager.getDisplay(displayId);
    }
}
