package screeninfo;

import android.app.Activity;

/**
 * Reads the screen information of the display an activity is shown on.
 */
public interface ScreenInfoSource {

    ScreenInfo getScreenInfo(Activity activity);
}
