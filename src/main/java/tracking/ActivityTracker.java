package tracking;

import android.app.Activity;

/**
 * Told when an activity is created and destroyed, for tracking.
 */
public interface ActivityTracker {
    void onActivityCreated(Activity activity);

    void onActivityDestroyed(Activity activity);
}
