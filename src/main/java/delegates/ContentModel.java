package delegates;

import android.app.Activity;

import java.lang.ref.WeakReference;

import tracking.ActivityTracker;
import tracking.Refreshable;

/**
 * The activity's own content delegate: it follows the activity from creation to destruction and,
 * on refresh, loads the activity's content again by recreating it. Only a weak reference is kept,
 * so a destroyed activity is never held.
 */
public class ContentModel implements Refreshable, ActivityTracker {

    private WeakReference<Activity> activity = new WeakReference<>(null);

    @Override
    public void onActivityCreated(Activity activity) {
        this.activity = new WeakReference<>(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (this.activity.get() == activity) {
            this.activity = new WeakReference<>(null);
        }
    }

    /**
     * Does nothing when no live activity is followed (before onCreate or after onDestroy).
     */
    @Override
    public void refresh() {
        Activity current = activity.get();
        if (current != null && !current.isFinishing()) {
            current.recreate();
        }
    }
}
