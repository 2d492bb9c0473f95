package app.common;

import android.app.Activity;

/**
 * Work bound to an activity while it is visible: attached when the activity starts, detached when
 * it stops.
 */
public interface ActivityLifecycleListener {

    /**
     * Listener for an activity that carries no work of its own.
     */
    ActivityLifecycleListener NONE = new ActivityLifecycleListener() {
        @Override
        public void attach(Activity activity) {
        }

        @Override
        public void detach(Activity activity) {
        }
    };

    void attach(Activity activity);

    void detach(Activity activity);

    default void onActivityStarted(Activity activity) {
        attach(activity);
    }

    default void onActivityStopped(Activity activity) {
        detach(activity);
    }

    /**
     * The listener of the given activity: the activity itself when it is one, else {@link #NONE}.
     */
    static ActivityLifecycleListener from(Activity activity) {
        if (activity instanceof ActivityLifecycleListener) {
            return (ActivityLifecycleListener) activity;
        }
        return NONE;
    }
}
