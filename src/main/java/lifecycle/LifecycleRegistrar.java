/*
 * Attaches activity lifecycle callbacks, built with a fresh TimeSource and EventDispatcher, to an
 * Application, and detaches them again.
 */
package lifecycle;

import android.app.Application;

import events2.EventDispatcher;

import timing.TimeSource;

public class LifecycleRegistrar {

    private LifecycleCallbacks callbacks;

    public void register(Application app) {
        callbacks = new LifecycleCallbacks(new TimeSource());
        callbacks.setEventDispatcher(new EventDispatcher());
        app.registerActivityLifecycleCallbacks(callbacks);
    }

    public void unregister(Application app) {
        // Guarded, so unregister does nothing before register or when called twice.
        if (callbacks != null) {
            app.unregisterActivityLifecycleCallbacks(callbacks);
            callbacks = null;
        }
    }

}
