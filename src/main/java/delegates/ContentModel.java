package delegates;

import android.app.Activity;

import tracking.ActivityTracker;
import tracking.Refreshable;

/**
 * The content of one activity: it follows the activity from creation to destruction, and loading
 * the content again recreates the activity while it lives.
 */
public class ContentModel implements Refreshable, ActivityTracker {

    private Activity activity;

    @Override
    public void onActivityCreated(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (this.activity == activity) {
            this.activity = null;
        }
    }

    /**
     * Does nothing before the activity is created or after it is destroyed.
     */
    @Override
    public void refresh() {
        if (activity != null && !activity.isFinishing()) {
            activity.recreate();
        }
    }
}
