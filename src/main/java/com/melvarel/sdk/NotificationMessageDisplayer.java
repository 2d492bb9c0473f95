/*
 * Shows a push or in-app message inside a running activity. display first broadcasts
 * SMEventWillDisplayNotification and clears the displayed-message observer. It then chooses a
 * screen from messageKind, sends an opened event, and marks in-app messages as viewed. Each
 * dependency is created through a small package-level method that a subclass can override.
 */
package com.melvarel.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import java.util.Hashtable;

class NotificationMessageDisplayer {

    void display(Activity activity, InternalInAppMessage message){
        Context context = activity.getApplicationContext();
        Intent intent = new Intent("SMEventWillDisplayNotification");
        SMLog.i("SM_SDK", "Sending broadcast SMEventWillDisplayNotification");
        createBroadcastManager().sendLocalBroadcast(context, intent);
        getSdkManager().getObserverManager().getDisplayedMessage().postValue(null);

        // Url, Html, Image and Passbook open SMViewActivity, and Map opens SMMapActivity, each
        // with the message as the Notification extra and request code 1. Any other kind becomes a
        // dialog.
        switch (message.messageKind){
            case Url:
            case Html:
            case Image:
            case Passbook:
                Intent viewIntent = createIntent(context, SMViewActivity.class);
                viewIntent.putExtra("Notification", message);
                activity.startActivityForResult(viewIntent, 1);
                break;
            case Map:
                // When SMManager.useHuaweiPush is set, a map message shows nothing, but the opened
                // event below is still sent.
                if (SMManager.useHuaweiPush) {
                    SMLog.d("SM_SDK", "Maps are not supported with Huawei services");
                    break;
                }
                Intent mapIntent = createIntent(context, SMMapActivity.class);
                mapIntent.putExtra("Notification", message);
                activity.startActivityForResult(mapIntent, 1);
                break;
            default:
                SMDialogFragment dialogFragment = createDialog(message);
                if (activity instanceof FragmentActivity) {
                    dialogFragment.show(((FragmentActivity) activity).getSupportFragmentManager(), "dialog");
                } else {
                    SMLog.d("SM_SDK", "Could not show the dialog as the activity is not compatible with androidx");
                }
                break;
        }

        // The opened event is sent after the display attempt whatever its outcome, including when
        // no dialog could be shown.
        SMEventPushOpened event = createPushOpenedEvent(
                message.messageId,
                message.messageType,
                message.customData);
        createWebServiceManager().sendEvent(context, event);

        // The cast relies on every message with type inAppMessage that reaches this point being an
        // SMInAppMessage.
        if (message.messageType == BaseMessage.LogicalType.inAppMessage){
            createInAppMessageManager().setMessageAsViewed(context, (SMInAppMessage) message);
        }
    }

    SMDialogFragment createDialog(InternalInAppMessage message) {
        return SMDialogFragment.newInstance(message);
    }

    InAppMessageManager createInAppMessageManager() {
        return new InAppMessageManager();
    }

    Intent createIntent(Context context, Class<? extends Activity> cls){
        return new Intent(context, cls);
    }
    SMEventPushOpened createPushOpenedEvent(String messageId, BaseMessage.LogicalType type, Hashtable<String, String> customData) {
        return new SMEventPushOpened(messageId, type, customData);
    }
    SMManager getSdkManager() {
        return SMManager.getInstance();
    }
    SMLocalBroadcastManager createBroadcastManager() {
        return new SMLocalBroadcastManager();
    }
    WebServiceManager createWebServiceManager() {
        return new WebServiceManager();
    }
}
