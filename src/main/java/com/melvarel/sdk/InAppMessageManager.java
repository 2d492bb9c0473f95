package com.melvarel.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The in-app messages kept in the cache (from pushes that carry one): listing, seen flags,
 * deleting and showing them. refresh publishes the cached list to the app's observers and
 * broadcast receivers.
 */
class InAppMessageManager {

    SMManager getSMManager() {
        return SMManager.getInstance();
    }

    CacheManager getCacheManager() {
        return getSMManager().getCacheManager();
    }

    void getMessages(Context context, GlobalCallback<List<SMInAppMessage>> callback) {
        callback.onAfterProcess(new ArrayList<>(getCacheManager().inAppMessages));
    }

    void markAsSeen(Context context, SMInAppMessage inAppMessage) {
        setSeen(context, inAppMessage, true);
    }

    void markAsUnseen(Context context, SMInAppMessage inAppMessage) {
        setSeen(context, inAppMessage, false);
    }

    /** Marks a message that was just shown as seen. */
    void setMessageAsViewed(Context context, SMInAppMessage inAppMessage) {
        setSeen(context, inAppMessage, true);
    }

    private void setSeen(Context context, SMInAppMessage inAppMessage, boolean seen) {
        inAppMessage.seen = seen;
        for (SMInAppMessage cached : getCacheManager().inAppMessages) {
            if (cached.equals(inAppMessage)) {
                cached.seen = seen;
            }
        }
        getCacheManager().saveInAppMessages(context);
    }

    void deleteMessage(Context context, String id) {
        deleteMessages(context, new String[]{id});
    }

    void deleteMessages(Context context, String[] ids) {
        List<String> toDelete = Arrays.asList(ids);
        List<SMInAppMessage> messages = getCacheManager().inAppMessages;
        for (SMInAppMessage message : new ArrayList<>(messages)) {
            if (toDelete.contains(message.id)) {
                messages.remove(message);
            }
        }
        getCacheManager().saveInAppMessages(context);
    }

    /** Shows the cached message with this id on the activity; an unknown id shows nothing. */
    void displayMessage(String id, Activity activity) {
        for (SMInAppMessage message : getCacheManager().inAppMessages) {
            if (message.id.equals(id)) {
                new NotificationMessageDisplayer().display(activity, message);
                return;
            }
        }
        SMLog.d("SM_SDK", "No In-App message with the id " + id);
    }

    /** The app came to the foreground on this activity: publish the messages if they are on. */
    void onForeground(Activity activity) {
        if (SMManager.inAppMessageEnabled && SMManager.inAppMessageRefreshType != SMInAppRefreshType.None) {
            refresh(activity.getApplicationContext());
        }
    }

    void refresh(Context context) {
        List<SMInAppMessage> messages = new ArrayList<>(getCacheManager().inAppMessages);
        SMInAppMessage[] array = messages.toArray(new SMInAppMessage[0]);
        Intent intent = new Intent(SMManager.BROADCAST_EVENT_RECEIVED_IN_APP_MESSAGE);
        intent.putExtra(SMManager.BROADCAST_DATA_IN_APP_MESSAGES, array);
        new SMLocalBroadcastManager().sendLocalBroadcast(context, intent);
        getSMManager().getObserverManager().getInAppMessages().postValue(array);
    }
}
