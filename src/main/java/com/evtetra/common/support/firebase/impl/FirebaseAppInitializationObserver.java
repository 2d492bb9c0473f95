/*
 * Lifecycle observer that, on ON_CREATE of the lifecycle it is registered with, asks
 * FirebaseSupportDetector whether this device is supported and disables AppMeasurementReceiver
 * when it is not. Nothing here re-enables the receiver, so a supported result leaves the component
 * in whatever state it already has.
 */
package com.evtetra.common.support.firebase.impl;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.evtetra.common.support.firebase.AppMeasurementReceiverToggler;
import com.evtetra.common.support.firebase.FirebaseSupportDetector;

import timber.log.Timber;

public class FirebaseAppInitializationObserver implements LifecycleObserver {

    private final FirebaseSupportDetector firebaseSupportDetector;
    private final AppMeasurementReceiverToggler appMeasurementReceiverToggler;

    public FirebaseAppInitializationObserver(FirebaseSupportDetector firebaseSupportDetector, AppMeasurementReceiverToggler appMeasurementReceiverToggler) {
        this.firebaseSupportDetector = firebaseSupportDetector;
        this.appMeasurementReceiverToggler = appMeasurementReceiverToggler;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        boolean isSupported = firebaseSupportDetector.isSupported();
        Timber.i("FirebaseAnalytics support check: %s", isSupported);
        // Example: SDK 28 on model "KFTT" with the default list gives false, so the receiver is
        // disabled; on SDK 25 the result is true and nothing changes.
        if (!isSupported) {
            Timber.d("Disabling AppMeasurementReceiver");
            appMeasurementReceiverToggler.disable();
        }
    }
}
