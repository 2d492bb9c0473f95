/*
 * Handles a tap on a notification's action button. It rebuilds the message from the intent extras,
 * cancels the notification tagged with the NotificationId extra and reports a push-opened event.
 * Then it finds the button whose id matches the buttonId extra and reports a click event with that
 * button's label and data. Both managers are created on first use and cached for this receiver
 * instance.
 */
package com.melvarel.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.app.NotificationManagerCompat;

public class SMNotificationButtonActionReceiver extends BroadcastReceiver {

    private NotificationManagerCompat notificationManager;
    private WebServiceManager webServiceManager;

    /**
     * Once created, the cached instance is returned, and the context passed on later calls is
     * ignored.
     */
    NotificationManagerCompat getNotificationManager(Context context) {
        if (notificationManager == null) {
            notificationManager = NotificationManagerCompat.from(context);
        }
        return notificationManager;
    }

    WebServiceManager getWebServiceManager() {
        if (webServiceManager == null) {
            webServiceManager = new WebServiceManager();
        }
        return webServiceManager;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle intentBundle = intent.getExtras();
        NotificationMessage notificationMessage = new NotificationMessage(intentBundle);
        String notificationID = intent.getStringExtra("NotificationId");
        String buttonID = intent.getStringExtra("buttonId");

        // Remove the notification from the pull down menu
        getNotificationManager(context).cancel(notificationID, 0);

        // Send notification opened event
        SMEventPushOpened notificationOpened = new SMEventPushOpened(notificationMessage.messageId, notificationMessage.messageType, notificationMessage.customData);
        // The opened event is sent whether or not any button matches.
        getWebServiceManager().sendEvent(context, notificationOpened);

        for (SMNotificationButton button : notificationMessage.buttons) {
            if (button.id.equals(buttonID)) {
                // Send the notification button clicked event
                SMEventButtonClick buttonEvent = new SMEventButtonClick(buttonID,
                                                                        button.label,
                                                                        notificationMessage.messageId,
                                                                        BaseMessage.LogicalType.push,
                                                                        notificationMessage.customData,
                                                                        button.data);
                getWebServiceManager().sendEvent(context, buttonEvent);
                // Returning after the first match means duplicate button ids report only one
                // click; with no match, no click event is sent.
                return;
            }
        }
    }
}
