/*
 * Listener action that delivers an Activity to ActivityDetachListener.onActivityPause.
 */
package pritavia;

import android.app.Activity;

import app.ui.listeners2.ActivityDetachListener;

public class ActivityDetachAction extends ListenerAction<ActivityDetachListener> {

    private final Activity activity;

    /**
     * Unlike the attach action, this accepts null, which is then passed straight through to the
     * listener.
     */
    public ActivityDetachAction(Activity activity) {
        super(ActivityDetachListener.class);

        this.activity = activity;
    }

    @Override
    public void dispatch(ActivityDetachListener listener) {
        listener.onActivityPause(activity);
    }

}
