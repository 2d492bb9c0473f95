package app.runtime;

import android.app.Activity;

import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;

import app.common.ActivityLifecycleListener;

/**
 * Keeps the activity that is on screen (attached and not yet detached), so that work started
 * outside an activity, such as app.session3.ContentRouter opening a link, has one to start from.
 */
public class ActivityRouter implements ActivityLifecycleListener {

    private static WeakReference<Activity> current = new WeakReference<>(null);

    @Override
    public void attach(Activity activity) {
        current = new WeakReference<>(activity);
    }

    @Override
    public void detach(Activity activity) {
        if (current.get() == activity) {
            current = new WeakReference<>(null);
        }
    }

    /** The activity on screen, null when none is. */
    @Nullable
    public static Activity currentActivity() {
        return current.get();
    }
}
