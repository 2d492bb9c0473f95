/*
 * UI listener callback that receives the Activity when it resumes.
 */
package app.ui.listeners2;

import android.app.Activity;

public interface ActivityAttachListener extends UiListener {

    void onActivityResume(final Activity activity);
}
