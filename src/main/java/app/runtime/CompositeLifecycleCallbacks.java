/*
 * Fans attach and detach out to a fixed list of listeners, in the order they were passed to the
 * constructor, and passes the same activity to each one.
 */
package app.runtime;

import android.app.Activity;

import java.util.Arrays;
import java.util.List;

import app.common.ActivityLifecycleListener;

public class CompositeLifecycleCallbacks implements ActivityLifecycleListener {

    private final List<ActivityLifecycleListener> callbacks;

    public CompositeLifecycleCallbacks(ActivityLifecycleListener... callbacks) {
        // Arrays.asList gives a fixed-size view of the varargs array. With no arguments, both
        // calls do nothing.
        this.callbacks = Arrays.asList(callbacks);
    }

    @Override
    public void detach(Activity activity) {
        for (ActivityLifecycleListener callback : callbacks) {
            callback.detach(activity);
        }
    }

    @Override
    public void attach(Activity activity) {
        for (ActivityLifecycleListener callback : callbacks) {
            callback.attach(activity);
        }
    }
}
