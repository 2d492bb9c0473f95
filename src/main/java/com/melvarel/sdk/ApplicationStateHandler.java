package com.melvarel.sdk;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.tasks.Task;

/**
 * Tracks app visibility from activity lifecycle callbacks: a counter of started activities tells
 * foreground from background, and currentActivity holds the last started one. When the count goes
 * from 0 to 1 it notifies the in-app content and message managers and may retry pending
 * web-service events. On create, start and resume it checks Google Play Services for the main
 * activity, or for every activity when no main class is set. The three managers are created lazily
 * by their getters and reused afterwards.
 */
class ApplicationStateHandler implements Application.ActivityLifecycleCallbacks {
    private InAppContentManager inAppContentManager = null;
    private InAppMessageManager inAppMessageManager = null;
    private StorageManager storageManager = null;
    private WebServiceManager webServiceManager = null;
    /**
     * Incremented at the end of onActivityStarted and decremented in onActivityStopped; 0 means no
     * activity is started.
     */
    int startedActivityCount = 0;
    /**
     * Cleared on stop only if the stopping activity is this same instance. Example: when B starts
     * before A stops, A's stop leaves B here.
     */
    Activity currentActivity = null;

    @Override
    public void onActivityStarted(Activity activity) {
        Context context = activity.getApplicationContext();
        currentActivity = activity;

        // Once GoogleApiAvailability is available, the code is reset to SUCCESS even when
        // getErrorDialog returns null, so the dialog is offered at most once per failure code.
        if (SMManager.playServicesResultCode != ConnectionResult.SUCCESS) {
            Class mainClass = SMManager.MAIN_ACTIVITY;
            if(mainClass == null || mainClass.isInstance(activity)) {
                GoogleApiAvailability googleApiAvailability = getGoogleApiAvailability();
                if(googleApiAvailability != null) {
                    Dialog errorDialog = googleApiAvailability.getErrorDialog(activity, SMManager.playServicesResultCode, 0);
                    if (errorDialog != null) {
                        errorDialog.show();
                    }
                    SMManager.playServicesResultCode = ConnectionResult.SUCCESS;
                }
            }
        }

        // Checked before the increment, so this branch runs only for a start with no other started
        // activity, such as a return from background.
        if(startedActivityCount == 0) {
            getInAppContentManager().onForeground(activity);
            getInAppMessageManager().onForeground(activity);

            // Both SMManager flags must be true; otherwise coming to the foreground only notifies
            // the two managers.
            if(SMManager.setInfoSent) {
                if(SMManager.startupComplete) {
                    // The web service call runs only when more than 120000 ms (two minutes) have
                    // passed since SMManager.lastUpdateTime, and P is cleared so it runs once.
                    if(System.currentTimeMillis() - SMManager.lastUpdateTime > 120000) {
                        SMManager.startupComplete = false;
                        getWebServiceManager().retryPendingEvents(context.getApplicationContext());
                    }
                }
            }
        }

        ++startedActivityCount;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        checkPlayServices(activity);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        --startedActivityCount;

        // Compared by reference, so stopping an older activity does not clear a newer current one.
        if(currentActivity == activity)
            currentActivity = null;
    }

    void checkPlayServices(Activity activity) {
        // The whole check is skipped when useHuaweiPush is set.
        if(!SMManager.useHuaweiPush) {
            Class mainActivityClass = SMManager.MAIN_ACTIVITY;
            if (mainActivityClass == null || mainActivityClass.isInstance(activity)) {
                GoogleApiAvailability googleApiAvailability = getGoogleApiAvailability();
                if (googleApiAvailability != null) {
                    // Asks Play Services to resolve its problem for this activity; only
                    // cancellation and failure are logged, and success has no listener.
                    Task<Void> availabilityTask = googleApiAvailability.makeGooglePlayServicesAvailable(activity);
                    availabilityTask.addOnCanceledListener(() -> SMLog.d("SM_SDK", "Google Play Services problem resolution dialog was cancelled"))
                                    .addOnFailureListener(e -> SMLog.d("SM_SDK", "Google Play Services problem resolution failed"));
                }
            }
        }
    }

    /**
     * Returns null when the Play Services classes are missing at runtime, and every caller here
     * checks for that null.
     */
    GoogleApiAvailability getGoogleApiAvailability() {
        try {
            return GoogleApiAvailability.getInstance();
        } catch (NoClassDefFoundError e) {
            SMLog.e("SM_SDK", "Firebase dependecies missing", e);
        }

        return null;
    }

    /**
     * Created on first use and kept for later calls; each of the three getters here works the same
     * way.
     */
    InAppContentManager getInAppContentManager() {
        if(inAppContentManager == null) {
            inAppContentManager = new InAppContentManager();
        }

        return inAppContentManager;
    }

    InAppMessageManager getInAppMessageManager() {
        if(inAppMessageManager == null) {
            inAppMessageManager = new InAppMessageManager();
        }

        return inAppMessageManager;
    }

    WebServiceManager getWebServiceManager() {
        if(webServiceManager == null) {
            webServiceManager = new WebServiceManager();
        }

        return webServiceManager;
    }

    /**
     * Reads the counter only, so it also reports background before any activity has started.
     */
    boolean isInBackground() {
        return startedActivityCount == 0;
    }

    Activity getCurrentActivity() {
        return currentActivity;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Runs the same check as onActivityResumed, so a matching activity is checked on both
        // create and resume.
        checkPlayServices(activity);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {


    }
}
