/*
 * Disables the AppMeasurementReceiver component in the app's own package through PackageManager.
 * The setting is applied without killing the app, and any error is logged instead of thrown, so
 * disable never fails its caller.
 */
package com.evtetra.common.support.firebase.impl;

import static android.content.pm.PackageManager.COMPONENT_ENABLED_STATE_DISABLED;
import static android.content.pm.PackageManager.COMPONENT_ENABLED_STATE_ENABLED;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.annotation.IntDef;

import com.google.android.gms.measurement.AppMeasurementReceiver;
import com.evtetra.common.di.ApplicationContext;
import com.evtetra.common.support.firebase.AppMeasurementReceiverToggler;

import timber.log.Timber;

public class AppMeasurementReceiverTogglerImpl implements AppMeasurementReceiverToggler {

    /**
     * Lint annotation that limits setState arguments to the enabled and disabled component states.
     */
    @IntDef({COMPONENT_ENABLED_STATE_ENABLED, COMPONENT_ENABLED_STATE_DISABLED})
    private @interface State {}

    private final Context context;

    /**
     * @param context application context
     */
    public AppMeasurementReceiverTogglerImpl(@ApplicationContext Context context) {
        this.context = context;
    }

    private void setState(@State int state) {
        try {
            context.getPackageManager()
                    .setComponentEnabledSetting(new ComponentName(context, AppMeasurementReceiver.class), state, PackageManager.DONT_KILL_APP);
        } catch (Throwable e) {
            // Throwable is caught, so even errors from the package manager stop here, and only a
            // log line records the failure.
            Timber.i(e, "Error changing AppMeasurementReceiver visibility to: %s", state);
        }
    }

    @Override
    public void disable() {
        setState(COMPONENT_ENABLED_STATE_DISABLED);
    }
}
