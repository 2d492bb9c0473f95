/*
 * Stand-in for Google Analytics for Firebase's measurement receiver (play-services-measurement is
 * not served here). There is no measurement service, so a broadcast it gets is dropped.
 */
package com.google.android.gms.measurement;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class AppMeasurementReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
