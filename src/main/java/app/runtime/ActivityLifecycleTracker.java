/*
 * Receives the whole application's activity and configuration callbacks to keep a weak reference
 * to the activity most recently created, started or resumed, and to run work once. The first
 * created activity triggers storage.reset, and the first started one calls sessionStarter.start
 * and idlingTracker.refresh. An onTrimMemory at UI-hidden level or above clears both one-time
 * flags, so the next create or start repeats that work. A count of created activities lets
 * idlingTracker be disposed when the last one is destroyed outside a configuration change. An
 * orientation change seen after a reset calls orientationHandler.trigger and cartCleaner.clean.
 */
package app.runtime;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import android.os.Bundle;

import com.evtetra.common.di.ApplicationScope;
import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.common.storages.Storage;
import com.evtetra.v2.checkout.activity.CheckoutActivity;

import app.cart3.CartEntry;

import app.checkout5.EventTrigger;

import app.checkout9.Availability;

import app.checkout9.CheckoutUserSynchronizer;

import appsettings.DeliveryOptions;

import java.lang.ref.WeakReference;

@ApplicationScope
public class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks, ComponentCallbacks2, Availability {

    /**
     * Weak so that a destroyed activity can still be collected. It starts empty, so isAvailable is
     * false until the first callback arrives.
     */
    private WeakReference<Activity> currentActivity = new WeakReference<>(null);

    private final Storage<CartEntry> storage;

    private final EventTrigger orientationHandler;

    private final DeliveryOptions cartCleaner;

    private final app.delivery.DeliveryOptions sessionStarter;

    private final CheckoutUserSynchronizer idlingTracker;

    private boolean storageReset;

    private boolean startedOnce;

    /**
     * Orientation of the most recently started activity, compared against the new value in
     * onConfigurationChanged.
     */
    private int orientation;

    /**
     * Never drops below zero because onActivityDestroyed clamps it with Math.max.
     */
    private int createdActivities;

    public ActivityLifecycleTracker(Storage<CartEntry> storage,
                                    EventTrigger orientationHandler,
                                    DeliveryOptions cartCleaner,
                                    app.delivery.DeliveryOptions sessionStarter,
                                    CheckoutUserSynchronizer idlingTracker) {
        this.storage = storage;
        this.orientationHandler = orientationHandler;
        this.cartCleaner = cartCleaner;
        this.sessionStarter = sessionStarter;
        this.idlingTracker = idlingTracker;
    }

    @Override
    public boolean isAvailable() {
        return currentActivity.get() instanceof CheckoutActivity;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        currentActivity = new WeakReference<>(activity);
        createdActivities++;
        if (!storageReset) {
            storage.reset();
            storageReset = true;
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = new WeakReference<>(activity);
        orientation = activity.getResources().getConfiguration().orientation;
        if (!startedOnce) {
            sessionStarter.start();
            idlingTracker.refresh();
            startedOnce = true;
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = new WeakReference<>(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        //no-op
    }

    @Override
    public void onActivityStopped(Activity activity) {
        //no-op
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        //no-op
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Disposes only when the last activity is destroyed and not recreated for a configuration change.
        createdActivities = Math.max(0, createdActivities - 1);
        // Example: rotating the only activity destroys it with isChangingConfigurations true, so
        // the count goes from 1 to 0 but dispose is skipped, and the recreated activity brings it
        // back to 1.
        if (createdActivities == 0 && !activity.isChangingConfigurations()) {
            idlingTracker.dispose();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Skipped until storage has been reset since the last qualifying trim, and only when the
        // tracker holds a current activity reference.
        if (storageReset && ReferenceCheckerHelper.isNotNull(currentActivity)) {
            // Other configuration changes, such as locale, leave the cart and trigger untouched as
            // long as the orientation stays the same.
            if (newConfig.orientation != orientation) {
                orientationHandler.trigger();
                cartCleaner.clean();
            }
        }
    }

    @Override
    public void onLowMemory() {
        //no-op
    }

    @Override
    public void onTrimMemory(int level) {
        // TRIM_MEMORY_UI_HIDDEN and every higher trim level, such as the background levels, count
        // as leaving the UI.
        if (TRIM_MEMORY_UI_HIDDEN <= level) {
            storageReset = false;
            startedOnce = false;
        }
    }
}
