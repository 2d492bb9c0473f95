package callbacks;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import logging.Logger2;

/**
 * Activity callbacks the application registers at start: counts the started activities and logs
 * when the app comes to the foreground (first activity started) or goes to the background (last
 * one stopped).
 */
public class LifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

    private int startedActivities;

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (startedActivities++ == 0) {
            Logger2.debug("app in foreground: " + activity.getClass().getSimpleName());
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (startedActivities > 0 && --startedActivities == 0) {
            Logger2.debug("app in background");
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
