/*
 * Tracks the most recently created, started or resumed Activity through a weak reference, so
 * holding it does not keep that Activity from being garbage collected. The other lifecycle
 * callbacks leave the reference unchanged.
 */
package com.evtetra.common.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.evtetra.common.di.ApplicationScope;

import java.lang.ref.WeakReference;

@ApplicationScope
public final class WeakRefActivityCallbacks implements Application.ActivityLifecycleCallbacks {

    /**
     * Starts with a null referent until the first lifecycle callback arrives.
     */
    private WeakReference<Activity> activityRef = new WeakReference<>(null);

    /**
     * Package-private, so instances are made only from within this package, such as by its
     * factory.
     */
    WeakRefActivityCallbacks() {
    }

    private void updateActivity(Activity activity) {
        // Compares by identity and makes a new reference only for a different activity. This
        // includes the case where the old one was collected and get() returns null.
        if (activityRef.get() != activity) {
            activityRef = new WeakReference<>(activity);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        updateActivity(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        updateActivity(activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        updateActivity(activity);
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
