package com.melvarel.sdk;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;

import androidx.appcompat.app.AppCompatActivity;

/**
 * This class extends AppCompatActivity to display in-app messages carried by the activity intents
 * and to listen to foreground push notifications while the activity is started. Child activities
 * extend it to get these features in applications using AppCompatActivity.
 */
public class SMBaseActivity extends AppCompatActivity {

    /**
     * Created lazily by getForegroundReceiver so that register and unregister always use the same
     * instance.
     */
    private SMForegroundGcmBroadcastReceiver foregroundGcmBroadcastReceiver;
    Class previousNotificationActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_sell_base);

        handleNotificationIntent();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_sell_base, menu);
        return true;
    }

    @Override
    public void onNewIntent(Intent intent){
        super.onNewIntent(intent);
        getManager().checkAndDisplayMessage(intent, this);
    }

    @Override
    public void onStart() {
        super.onStart();
        registerForegroundReceiver();
    }

    @Override
    public void onStop() {
        super.onStop();
        unregisterForegroundReceiver();
    }

    /**
     * Shows any in-app message carried by the launch intent, then makes this class the target for
     * notification activities. The previous value is kept in previousNotificationActivity.
     */
    void handleNotificationIntent(){
        getManager().checkAndDisplayMessage(getIntent(), this);
        previousNotificationActivity = SMManager.NOTIFICATION_ACTIVITY;
        SMManager.NOTIFICATION_ACTIVITY = this.getClass();
    }

    /**
     * Registration happens in onStart and removal in onStop, so foreground pushes are only
     * received while the activity is visible. The launch intent's message is shown once, in
     * onCreate.
     */
    void registerForegroundReceiver(){
        SMForegroundGcmBroadcastReceiver smForegroundGcmBroadcastReceiver = getForegroundReceiver();
        registerReceiver(smForegroundGcmBroadcastReceiver, smForegroundGcmBroadcastReceiver.getIntentFilter());
        previousNotificationActivity = SMManager.NOTIFICATION_ACTIVITY;
        SMManager.NOTIFICATION_ACTIVITY = this.getClass();
    }

    /**
     * Must pair with registerForegroundReceiver, because unregistering a receiver that was never
     * registered throws.
     */
    void unregisterForegroundReceiver(){
        unregisterReceiver(getForegroundReceiver());
    }

    SMForegroundGcmBroadcastReceiver getForegroundReceiver
            (){
        if(foregroundGcmBroadcastReceiver == null)
            foregroundGcmBroadcastReceiver = new SMForegroundGcmBroadcastReceiver(this);
        return foregroundGcmBroadcastReceiver;
    }

    SMManager getManager(){
        return SMManager.getInstance();
    }
}
