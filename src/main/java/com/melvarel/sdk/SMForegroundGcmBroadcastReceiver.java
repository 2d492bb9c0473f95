package com.melvarel.sdk;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * Registered by SMBaseActivity while it is visible: a push delivered then is processed on that
 * activity, so its in-app message is shown on it.
 */
class SMForegroundGcmBroadcastReceiver extends BroadcastReceiver {
    static final String ACTION_RECEIVE = "com.google.android.c2dm.intent.RECEIVE";

    private final Activity activity;

    SMForegroundGcmBroadcastReceiver(Activity activity) {
        this.activity = activity;
    }

    IntentFilter getIntentFilter() {
        IntentFilter filter = new IntentFilter(ACTION_RECEIVE);
        filter.setPriority(1);
        return filter;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        new PushManager().processIntent(intent, activity);
    }
}
