/*
 * Decides what happens to an incoming push given as an Intent, as a JSON payload, or as a built
 * message with its extras. processMessage reports receipt, drops hidden or disabled pushes, and
 * caches the message. It then shows the message in-app right away, posts a system notification, or
 * schedules a WorkManager job when media must be downloaded or content decrypted. An encrypted
 * message that can be shown at once is rebuilt from the extras after SMManager fetches the key.
 * Every collaborator is created through an overridable method at the end of the class.
 */
package com.melvarel.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.WorkRequest;

import java.util.Hashtable;
import java.util.concurrent.TimeUnit;

/**
 * Manager to handle push notifications
 */
class PushManager {
    /**
     * Process pushes called by receiver
     * @param intent Received intent
     * @param context Context
     */
    void processIntent(Intent intent, Context context){
        Bundle bundle = intent.getExtras();
        // Missing extras yield a null message, which processMessage rejects before doing anything
        // else.
        processMessage(bundle != null ? createMessageFromBundle(bundle) : null, context, bundle);
    }

    /**
     * Process a push from the payload
     * @param payload Push payload
     * @param context Context
     */
    void processPayload(String payload, Context context)
    {
        SMNotificationMessage message = createMessageFromJson(payload);
        // The payload is also converted to a Bundle so that caching, redisplay and the worker see
        // the same keys as for an Intent.
        Bundle extras = NotificationMessage.bundleFromJson(payload);
        processMessage(message, context, extras);
    }


    void processMessage(SMNotificationMessage message, final Context context, final Bundle pushExtras)
    {
        SMLog.i("SM_SDK", "Push about to be treated");
        // Read once here so that every branch below uses the same value.
        boolean isInAppDisplayed = isInAppActive();

        final WebServiceManager webServiceManager = createWebServiceManager();
        // Without a messageId the payload is not a Melvarel push, so nothing, not even a received
        // event, is sent.
        if (message == null || message.messageId == null || message.messageId.equals("")) {
            SMLog.d("SM_SDK", "Not the payload of a Melvarel push, nothing is done.");
            return;
        }

        // Send back push received
        webServiceManager.sendEvent(context, createPushReceivedEvent(message.messageId, message.messageType, message.customData));

        // The push is configured to be hidden => optional content
        if (message.displayType == NotificationMessage.DisplayType.Hidden
                || message.messageKind == SMMessageType.Hidden
                || message.messageKind == SMMessageType.Undefined
                || !getSdkManager().areNotificationEnabled()) {
            return;
        }

        // Cache the message if not encrypted
        if(!message.needsDecryption){
            cacheInAppMessage(context, message, pushExtras);
        }

        // In Automatic mode, a message without buttons or media is displayed right away
        if (!isInAppDisplayed && message.displayType != NotificationMessage.DisplayType.NotificationOnly && SMManager.remoteMessageDisplayType == SMRemoteMessageDisplayType.Automatic)
        {
            // Only a message with no non-simple main action, no buttons and no media URL is
            // displayed in-app at once. Anything else continues to the notification path below.
            if ((message.actionButton == null
                    || message.actionButton.action == SMLinkAction.simple)
                    && (message.buttons == null
                    || message.buttons.length <= 0)
                    && (message.url == null
                    || message.url.equals("")))
            {
                if(message.needsDecryption){
                    SMLog.i("SM_SDK", "The message needs decrypting");
                    // The message was built before the key existed, so on success a new message is
                    // built from the extras, cached (caching was skipped above because of
                    // needsDecryption) and displayed. On error, only a log entry is written.
                    getSdkManager().retrieveEncryptionKey(new SMCallback() {
                        @Override
                        public void onError(int errorCode, Exception exception) {
                            SMLog.e("SM_SDK", "Error while retrieving the security key", exception);
                        }

                        @Override
                        public void onSuccess(String success) {
                            SMNotificationMessage message = createMessageFromBundle(pushExtras);
                            cacheInAppMessage(context, message, pushExtras);
                            displayMessage(context, message, pushExtras);
                        }
                    });
                    return;
                }
                else{
                    displayMessage(context, message, pushExtras);
                    return;
                }
            }
        }

        // In None mode nothing more is shown unless isInAppActive is true.
        if(!isInAppDisplayed && SMManager.remoteMessageDisplayType == SMRemoteMessageDisplayType.None)
        {
            return;
        }

        // Without media and encryption, the notification is shown directly
        if ((message.url == null || message.url.equals("")) && !message.needsDecryption)
        {
            createNotificationManager().showNotification(context, message, pushExtras);
            return;
        }

        // If there is media to download or content to decrypt, use a worker to create the notification
        WorkManager workManager = null;
        try
        {
            // NoClassDefFoundError is raised when the work-runtime library is absent. Catching it
            // means the push is logged instead of crashing the caller.
            workManager = getWorkManager(context);
        }
        catch (NoClassDefFoundError error)
        {
            SMLog.e("SM_SDK", "WARNING: The Melvarel SDK cannot instantiate the androidx.work.WorkManager class, are you missing the 'androidx.work:work-runtime' dependency?", error);
        }

        if (workManager != null)
        {
            try
            {
                SMLog.d("SM_SDK", "Schedule a worker to create the notification");

                //Create worker request
                WorkRequest.Builder workerRequestBuilder = createWorkRequestBuilder();
                Constraints.Builder constraintsBuilder = createRequestBuilder();
                Data.Builder dataBuilder = NotificationMessage.workDataFromBundle(pushExtras);
                // The worker input is the six payload keys from the extras plus this flag.
                dataBuilder.putBoolean("NeedsDecryption", message.needsDecryption);

                //Set worker request need connection
                constraintsBuilder.setRequiredNetworkType(NetworkType.CONNECTED);
                workerRequestBuilder.setInputData(dataBuilder.build());
                workerRequestBuilder.setConstraints(constraintsBuilder.build());
                workerRequestBuilder.setInitialDelay(0, TimeUnit.MILLISECONDS); //Set worker to start without any delay;
                workerRequestBuilder.setBackoffCriteria(BackoffPolicy.LINEAR, 3000, TimeUnit.MILLISECONDS); //Set worker to retry 3 seconds later in case of failure

                //Create unique work for that particular message
                workManager.enqueueUniqueWork(message.messageId, ExistingWorkPolicy.APPEND, (OneTimeWorkRequest) workerRequestBuilder.build());
                SMLog.d("SM_SDK", "Worker enqueued");
            }
            catch (Exception e)
            {
                SMLog.e("SM_SDK", "Error while creating a worker", e);
            }
        }
    }

    /**
     * Uses the context as the activity when it is one, and otherwise the current activity from the
     * application state handler. When no activity is available, it falls back to a system
     * notification.
     */
    void displayMessage(Context context, NotificationMessage message, Bundle pushExtras){
        Activity activity = null;
        if (context instanceof Activity) {
            activity = (Activity) context;
        } else {
            SMLog.d("SM_SDK", "Retrieving current activity from ApplicationStateHandler");
            activity = getSdkManager().getApplicationStateHandler().getCurrentActivity();
        }
        if (activity != null) {
            NotificationMessageDisplayer displayer = createDisplayer();
            displayer.display(activity, message);
        } else {
            createNotificationManager().showNotification(context, message, pushExtras);
        }
    }

    //region Internal methods
    Constraints.Builder createRequestBuilder() {
        return new Constraints.Builder();
    }
    SMNotificationMessage createMessageFromBundle(Bundle extras) {
        return new SMNotificationMessage(extras);
    }
    SMNotificationMessage createMessageFromJson(String payload) { return new SMNotificationMessage(payload);
    }
    NotificationMessageDisplayer createDisplayer() {
        return new NotificationMessageDisplayer();
    }
    OneTimeWorkRequest.Builder createWorkRequestBuilder(){
        return new OneTimeWorkRequest.Builder(SMNotificationListenableWorker.class);
    }

    SMEventPushReceived createPushReceivedEvent(String messageId, BaseMessage.LogicalType messageType, Hashtable<String, String> customData) {
        return new SMEventPushReceived(messageId, messageType, customData);
    }
    SMManager getSdkManager() {
        return SMManager.getInstance();
    }
    SMNotificationManager createNotificationManager() {
        return new SMNotificationManager();
    }
    WebServiceManager createWebServiceManager() {
        return new WebServiceManager();
    }
    WorkManager getWorkManager(Context context) {
        return WorkManager.getInstance(context.getApplicationContext());
    }
    /**
     * Returns the application state handler's isInBackground result, which processMessage stores
     * as isInAppDisplayed.
     */
    boolean isInAppActive() {
        return getSdkManager().getApplicationStateHandler().isInBackground();
    }
    /**
     * Stores the raw extras as the last push. When the app is not in the background, it posts the
     * message to the push-received observer. When SMManager.addInAppMessageFromPush is set and the
     * type is not NotificationOnly, it also stores an SMInAppMessage copy in the in-app cache.
     */
    void cacheInAppMessage(Context context, SMNotificationMessage message, Bundle pushExtras){
        getSdkManager().getCacheManager().storeLastPush(context, pushExtras);

        if (!getSdkManager().getApplicationStateHandler().isInBackground()) {
            getSdkManager().getObserverManager().getPushReceived().postValue(message);
        }

        if (message.displayType != NotificationMessage.DisplayType.NotificationOnly && SMManager.addInAppMessageFromPush) {
            SMInAppMessage inAppMessage = new SMInAppMessage(message);
            SMLog.i("SM_SDK", "In-app message from push notification copied to In-app message cache");
            getSdkManager().getCacheManager().addInAppMessage(context, inAppMessage);
        }
    }
    //endregion
}
