package lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import events2.EventDispatcher;

import timing.TimeSource;

/**
 * The activity lifecycle callbacks LifecycleRegistrar registers with the application: built with
 * its time source and handed its event dispatcher. Nothing reads either of them yet, so the
 * callbacks only hold them and do nothing on the activity events.
 */
public class LifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

    private final TimeSource timeSource;

    private EventDispatcher eventDispatcher;

    public LifecycleCallbacks(TimeSource timeSource) {
        this.timeSource = timeSource;
    }

    public void setEventDispatcher(EventDispatcher eventDispatcher) {
        this.eventDispatcher = eventDispatcher;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
