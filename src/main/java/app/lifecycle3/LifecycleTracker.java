/*
 * Hooks an ActivityCallbacks instance into the application's activity lifecycle and forwards the
 * screen names and screen info it reports to the AnalyticsClient singleton. The tracker passes
 * itself as both the logger and the screen-info receiver. unregister removes that same callbacks
 * object and clears the field, so a second call does nothing.
 */
package app.lifecycle3;

import android.app.Application;

import analytics.AnalyticsClient;
import screeninfo.ScreenInfo;
import screeninfo.ScreenInfoReceiver;
import screenname.ScreenNameResolver;

public class LifecycleTracker implements Logger2, ScreenInfoReceiver {
    private ActivityCallbacks callbacks;

    @Override
    public void setScreenInfo(ScreenInfo info) {
        AnalyticsClient.getInstance().setScreenInfo(info);
    }

    @Override
    public void log(String screenName) {
        AnalyticsClient.getInstance().logScreen(screenName);
    }

    public void register(Application application) {
        application.registerActivityLifecycleCallbacks(
                callbacks = new ActivityCallbacks(new ScreenNameResolver(), this, new ScreenInfoProvider(), this));
    }

    public void unregister(Application application) {
        if(callbacks != null) {
            application.unregisterActivityLifecycleCallbacks(callbacks);
            callbacks = null;
        }
    }
}
