/*
 * Sends an intent through the AndroidX LocalBroadcastManager and logs, rather than throws, when
 * sending fails.
 */
package com.melvarel.sdk;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

class SMLocalBroadcastManager {

    void sendLocalBroadcast(Context context, Intent intent) {
        try {
            // NoClassDefFoundError is caught too, so a missing LocalBroadcastManager class drops
            // the broadcast instead of crashing the caller.
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
        } catch (Exception | NoClassDefFoundError e) {
            SMLog.e("SM_SDK", "Error while trying to send a local broadcast", e);
        }
    }
}
