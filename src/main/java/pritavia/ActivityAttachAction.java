/*
 * Listener action that delivers a non-null Activity to ActivityAttachListener.onActivityResume.
 */
package pritavia;

import android.app.Activity;

import app.ui.listeners2.ActivityAttachListener;

public class ActivityAttachAction extends ListenerAction<ActivityAttachListener> {

    private final Activity activity;

    /**
     * A null activity throws IllegalArgumentException, so no instance ever holds a null activity.
     */
    public ActivityAttachAction(Activity activity) {
        super(ActivityAttachListener.class);

        this.activity = activity;
        if (activity == null) {
            throw new IllegalArgumentException();
        }
    }

    @Override
    public void dispatch(ActivityAttachListener listener) {
        listener.onActivityResume(activity);
    }

}
