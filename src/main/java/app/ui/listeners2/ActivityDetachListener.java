/*
 * UI listener callback that receives the Activity when it pauses.
 */
package app.ui.listeners2;

import android.app.Activity;

public interface ActivityDetachListener extends UiListener {

    void onActivityPause(final Activity activity);
}
