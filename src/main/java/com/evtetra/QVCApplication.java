/*
 * Application subclass that exposes a static application context and registers click tracing
 * before base startup.
 */
package com.evtetra;

import android.content.Context;

import app.capture.ClickTracer;
import app.resources9.MainApplication;

public class QVCApplication extends MainApplication {

    public static Context getAppContext() {
        return appContext;
    }

    @Override
    public void onCreate() {
        // Registered before super.onCreate so tracing already applies during base startup.
        ClickTracer.register(this);
        super.onCreate();
    }
}
