/*
 * In onCreate, attaches ClickTracer, registers the SDK's application state handler for activity
 * lifecycle callbacks, and hands this application to SMManager.
 */
package com.melvarel.sdk;

import android.app.Application;

import app.capture.ClickTracer;

public class SMApplication extends Application {

    //region Init
    SMManager getSdkManager() {
        return SMManager.getInstance();
    }

    @Override
    public void onCreate() {
        ClickTracer.attach(this);
        super.onCreate();
        registerActivityLifecycleCallbacks(getSdkManager().getApplicationStateHandler());
        getSdkManager().setApplication(this);
    }
    //endregion
}
