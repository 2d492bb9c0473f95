/*
 * Builds and posts push notifications, optionally with a downloaded big picture, and keeps the
 * Android 8+ notification channel in step with the channel settings held on SMManager.
 * displayNotification checks the post permission and picks a builder. It fills in the title, body,
 * colour, buttons and a tap intent from createPendingIntent. It then either posts at once through
 * postNotification or hands an AfterDownload callback to DownloadImage, which posts once the image
 * arrives. The builder lives in the notifBuilder field, shared between a call and its later
 * download callback, and small factory methods supply each collaborator.
 */
package com.melvarel.sdk;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.app.TaskStackBuilder;
import androidx.work.ListenableWorker;

import java.util.ArrayList;
import java.util.Collections;

class SMNotificationManager
{
    /**
     * Shared between displayNotification and its AfterDownload callback, which adds the picture
     * style to this same builder before posting.
     */
    private NotificationCompat.Builder notifBuilder;
    /**
     * Used only when an advanced channel id is passed in; the default path takes getChannelId
     * instead.
     */
    final String channelId = "SMChannel002";
    /**
     * Display a push notification with image
     * @param context The context, usually the current Activity or Application
     * @param message The push notification payload
     * @param callback The completer that is set once the image download has finished
     */
    @SuppressLint("LaunchActivityFromNotification")
    private AfterDownload displayNotification(Context context, NotificationMessage message, Bundle messageCustomContent, String advancedChannelId, CallbackToFutureAdapter.Completer<ListenableWorker.Result> callback)
    {

        // On API 33 and above (level > 32) posting needs the POST_NOTIFICATIONS runtime
        // permission. Without it the method returns null before building anything, so no callback
        // is returned and a given completer is not set here.
        int android_api = getDeviceManager().getApiLevel();
        if (android_api > 32) {
            ArrayList<String> permissions = new ArrayList<>(Collections.singletonList(Manifest.permission.POST_NOTIFICATIONS));
            if (getPermissionManager().hasPermissions(context, permissions.toArray(new String[0]))){
            } else {
                SMLog.d("SM_SDK", "The permission to post notifications was not granted, therefore the notification will not be created as it will not display anyway");
                return null;
            }
        }

        SMManager manager = getManager();
        Bitmap largeIconBitmap = manager.getNotificationLargeIcon();

        // The hash of the message id serves as the tap intent's request code and as the id written
        // to the log; the posted notification itself is keyed by the message id string.
        int notificationId = message.messageId.hashCode();
        int notificationColor = manager.getNotificationIconColor();

        AfterDownload afterDownload = null;

        try
        {
//            An advanced message uses the dedicated advanced channel

            try{
                // Probes by reflection for the two-argument (Context, channel id) builder
                // constructor; if getConstructor throws, the catch falls back to the builder
                // without a channel.
                Class notificationBuilderClazz = NotificationCompat.Builder.class;
                Class[] args = new Class[] { Context.class, String.class };

                notificationBuilderClazz.getConstructor(args);

                // Both shown callers pass null here, so they take the getChannelId branch.
                if(advancedChannelId != null){
                    notifBuilder = createNotificationBuilderWithChannel(context, channelId);
                }else{
                    notifBuilder = createNotificationBuilderWithChannel(context, getChannelId());
                }

            }catch (Exception e){
                notifBuilder = createNotificationBuilder(context);
            }


            notifBuilder.setSmallIcon(manager.getNotificationSmallIcon());
            if (largeIconBitmap != null)
                notifBuilder.setLargeIcon(largeIconBitmap);
            notifBuilder.setContentTitle(message.alertTitle);
            notifBuilder.setStyle(new NotificationCompat.BigTextStyle().bigText(message.body));
            notifBuilder.setContentText(message.body);

            // A colour of 0 means none was configured, so the builder keeps its default accent.
            if (notificationColor != 0)
                notifBuilder.setColor(notificationColor);

            // Lights, vibration and sound are set per notification only below Android 8; from 8 on
            // they come from the channel built in createNotificationChannel.
            if (advancedChannelId == null && getDeviceManager().getApiLevel() < Build.VERSION_CODES.O)
            {
                // Green light, 1000 ms on and 500 ms off; the vibrate pattern waits 0 ms, then
                // vibrates for 250 ms.
                notifBuilder.setLights(Color.GREEN, 1000, 500);
                notifBuilder.setVibrate(new long[]{0, 250});

                // Any non-empty sound value plays the default sound; the value itself is not used
                // as a sound name.
                if(message.sound != null && !message.sound.equals("")){
                    notifBuilder.setDefaults(Notification.DEFAULT_SOUND);
                }

            }

            if (message.buttons != null)
            {
                int actionCount = 0;
                for (SMNotificationButton button : message.buttons)
                {
                    // At most three action buttons are added; with five buttons, the fourth and
                    // fifth are skipped.
                    if (actionCount >= 3)
                        break;
                    // Each button's request code is the hash of its id, so each button gets its
                    // own PendingIntent rather than sharing one.
                    notifBuilder.addAction(0, button.label,
                            createPendingIntent(context, true, button.id.hashCode(), button, message, messageCustomContent));
                    actionCount++;
                }
            }
            // Tapping the body runs the message's main action button, with the message id hash as
            // request code.
            notifBuilder.setContentIntent(createPendingIntent(context, false, notificationId,
                    message.actionButton, message, messageCustomContent));
            notifBuilder.setAutoCancel(true);

//          Big Picture Style - pass url
            if(message.url != null && !message.url.equals("")){

                // Only media type "3", in any case, takes the image path. "sound", "video" and any
                // other value leave afterDownload null, so the text notification is posted
                // straight away below.
                switch (message.pushMediaType.toLowerCase()){
                    case "sound":
                    case "video":
                        break;
                    case "3":
                        final int id = notificationId;

                        // Runs once DownloadImage finishes. With a bitmap it switches to big
                        // picture style and posts; with null it posts nothing. Either way it
                        // reports success to the completer if there is one.
                        afterDownload = new AfterDownload() {
                            @Override
                            public void onAfterDownload(Bitmap downloadedBitmap) {
                                SMLog.i("SM_SDK", "onAfterDownload...");

                                if (downloadedBitmap != null) {
                                    SMLog.i("SM_SDK", "Image downloaded correctly");

                                    NotificationCompat.BigPictureStyle bigPicStyle = createBigPictureStyle();


                                    bigPicStyle.bigPicture(downloadedBitmap);
                                    // The configured large icon shows while expanded, and the
                                    // downloaded image becomes the collapsed large icon.
                                    bigPicStyle.bigLargeIcon(largeIconBitmap);

                                    notifBuilder.setLargeIcon(downloadedBitmap);
                                    notifBuilder.setStyle(bigPicStyle);


                                    postNotification(context,notifBuilder,message.messageId,id);
                                }

                                if(callback != null){
                                    callback.set(ListenableWorker.Result.success());
                                }

                            }
                        };

                        notificationId = id;

                        DownloadImage downloadImage = getDownloadImage();
                        downloadImage.execute(message.url,afterDownload);
                        break;

                }
            }

            // Display the notification
            if (afterDownload == null)
                postNotification(context,notifBuilder, message.messageId,notificationId);

        }
        catch (Exception e)
        {
            // Any failure while building is logged and swallowed; the method still returns
            // afterDownload, which is null unless the image callback was already created.
            SMLog.e("SM_SDK", "An error occurred while creating the notification", e);
        }

        // Null means nothing waits on a download: the notification was posted, the permission was
        // missing, or building failed.
        return afterDownload;
    }

    /**
     * Posts with the message id string as tag and a fixed id of 0, so a second message with the
     * same id replaces the first instead of stacking. internalId appears only in the log line.
     */
    void postNotification(Context context,NotificationCompat.Builder notifBuilder,String notificationId, int internalId){
        try
        {
            NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
            Notification notification = notifBuilder.build();
            // FLAG_AUTO_CANCEL is OR-ed onto the built flags so a tap dismisses the notification.
            notification.flags = notification.flags | Notification.FLAG_AUTO_CANCEL;

            SMLog.d("SM_SDK", "Displaying the notification " + internalId);

            notificationManager.notify(notificationId , 0 , notification);

        }
        catch (Exception e)
        {
            // Errors from building or notifying are logged, not rethrown.
            SMLog.e("SM_SDK", "Error while trying to display the notification", e);
        }
    }

    /**
     * Retrieves the channelId.
     * The channelid will be retrieved from the SMManager.notificationChannelId field,
     * or if that is empty, it will fallback to hard-coded default channel id.
     * @return The channel id.
     */
    String getChannelId(){
        String returnNotificationId = "SMChannel001";

        if(SMManager.notificationChannelId != null && !"".equals(SMManager.notificationChannelId)){
            returnNotificationId = SMManager.notificationChannelId;
        }

        return returnNotificationId;
    }

    @TargetApi(Build.VERSION_CODES.O)
    void createNotificationChannel(Context context)
    {
        // Does nothing below API 26, where channels do not exist.
        if (getDeviceManager().getApiLevel() >= 26)
        {
            // The notification channel is specific to Android 8.0 and plus
            // Reflection has to be used because the NotificationChannel class doesn't exist under Android 8.0-
            try
            {
                // If the class cannot be loaded, the method returns without creating or updating
                // any channel.
                getDeviceManager().loadClass("android.app.NotificationChannel");
            }
            catch (Exception e)
            {
                return;
            }

            String localChannelId = getChannelId();
            NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
            // This lookup by id decides between creating the channel and updating an existing one.
            // Importance, lights and vibration only take effect when the channel is first created.
            NotificationChannel channel = notificationManager.getNotificationChannel(localChannelId);

            if(channel == null){

                // Create the notification channel

                String channelName = "SMDefaultChannel";

                // A configured non-empty name overrides the "SMDefaultChannel" default.
                if(SMManager.notificationChannelName != null && !"".equals(SMManager.notificationChannelName)){
                    channelName = SMManager.notificationChannelName;
                }

                NotificationChannel newChannel = buildNotificationChannel(localChannelId, channelName, NotificationManager.IMPORTANCE_DEFAULT);
                newChannel.enableLights(true);
                newChannel.setLightColor(Color.GREEN);
                newChannel.enableVibration(true);
                newChannel.setVibrationPattern(new long[]{0, 250});
                newChannel.setDescription(SMManager.notificationChannelDescription);

                notificationManager.createNotificationChannel(newChannel);
            }else{

                // Only the name and description are compared and pushed back; the system lets an
                // app change these two on an existing channel.
                boolean itWasChanged = false;
                String channelName = "";

                if(channel.getName() != null){
                    channelName = channel.getName().toString();
                }

                String channeldescription = channel.getDescription();

                // The name is replaced only when the configured one is non-empty, differs from the
                // current name and is not "SMDefaultChannel". This keeps the default from
                // overwriting a name set earlier.
                if(SMManager.notificationChannelName != null && !"".equals(SMManager.notificationChannelName)
                        && !"SMDefaultChannel".equals(SMManager.notificationChannelName)
                        && !channelName.equals(SMManager.notificationChannelName)){

                    channel.setName(SMManager.notificationChannelName);
                    itWasChanged = Boolean.TRUE;
                }

                // A null current description counts as different, so any non-empty configured
                // description is applied.
                if(SMManager.notificationChannelDescription != null && !"".equals(SMManager.notificationChannelDescription)
                        && (channeldescription == null || !channeldescription.equals(SMManager.notificationChannelDescription))){
                    channel.setDescription(SMManager.notificationChannelDescription);
                    itWasChanged = Boolean.TRUE;
                }

                if(itWasChanged){
                    // Calling createNotificationChannel with an existing id updates that channel's
                    // name and description; the call is skipped when nothing changed.
                    notificationManager.createNotificationChannel(channel);
                }

            }

        }
    }


    @TargetApi(Build.VERSION_CODES.O)
    void configureChannels(){}

    /**
     * The completer is only set from the image-download callback; when no download starts, this
     * path leaves it untouched.
     */
    AfterDownload displayNotificationWithCallback(Context context,NotificationMessage notificationMessage,Bundle messageCustomContent, CallbackToFutureAdapter.Completer<ListenableWorker.Result> completer){
        return displayNotification(context, notificationMessage, messageCustomContent, null, completer);
    }

    /**
     * Variant with no completer; the returned callback is discarded.
     */
    void showNotification(Context context,NotificationMessage notificationMessage,Bundle messageCustomContent){
        displayNotification(context, notificationMessage, messageCustomContent, null, null);
    }

    NotificationCompat.BigPictureStyle createBigPictureStyle(){
        return new NotificationCompat.BigPictureStyle();
    }

    NotificationCompat.Builder createNotificationBuilderWithChannel(Context context,String channelId){
        return new NotificationCompat.Builder(context, channelId);
    }

    NotificationCompat.Builder createNotificationBuilder(Context context){
        return new NotificationCompat.Builder(context);
    }

    /**
     * Returns a new DeviceManager on every call; displayNotification asks for one twice.
     */
    DeviceManager getDeviceManager(){
        return new DeviceManager();
    }

    DownloadImage getDownloadImage(){
        return new DownloadImage();
    }

    Intent createIntent(){
        return new Intent();
    }

    @TargetApi(Build.VERSION_CODES.O)
    NotificationChannel buildNotificationChannel(String localChannelId,String channelName, int importanceDefault){
        return new NotificationChannel(localChannelId,channelName , importanceDefault);
    }


    /**
     * Create the PendingIntent for a push button
     * @param context The context
     * @param isClipButton Whether it's a clip button
     * @param actionIndex The request code of the PendingIntent
     * @param clipButton The button (if it is a clip button)
     * @return The PendingIntent
     */
    PendingIntent createPendingIntent(Context context, boolean isClipButton, int actionIndex, SMNotificationButton clipButton, NotificationMessage notificationMessage,Bundle messageCustomContent)
    {
        // The intent carries the message id, the custom content bundle and, for buttons, the
        // button id. SINGLE_TOP reuses the target activity if it is already on top.
        Intent actionIntent = createIntent();

        // DisplayMessage is true for the body tap intent when the message has no display type, and
        // for any intent when the type is ShowInApp. For example, a button on a message with a
        // null type gets false.
        actionIntent.putExtra("DisplayMessage", (!isClipButton && notificationMessage.displayType == null) ||
                notificationMessage.displayType == NotificationMessage.DisplayType.ShowInApp);
        actionIntent.putExtra("NotificationId", notificationMessage.messageId);
        actionIntent.putExtras(messageCustomContent);
        actionIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

        if (isClipButton && clipButton != null)
        {
            actionIntent.putExtra("buttonId", clipButton.id);
        }
        // If it is a clip button and its action is set to "simple", a broadcast will be sent instead of starting an activity
        if (isClipButton && clipButton != null && clipButton.action == SMLinkAction.simple)
        {
            actionIntent.setClass(context, SMNotificationButtonActionReceiver.class);

            // FLAG_ONE_SHOT makes each PendingIntent usable once; FLAG_IMMUTABLE is required for
            // PendingIntents from Android 12.
            return PendingIntent.getBroadcast(context, actionIndex, actionIntent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
        }
        // Start the activity
        else
        {
            // The deeplink check also covers the main action passed for the body tap. Its value is
            // parsed as a URI and opened with ACTION_VIEW, leaving the choice of target to the
            // system.
            if (clipButton != null && clipButton.action == SMLinkAction.deeplink) {
                actionIntent.setAction(Intent.ACTION_VIEW);
                actionIntent.setData(Uri.parse(clipButton.value));
            } else {
                // Every other action opens SMManager.NOTIFICATION_ACTIVITY.
                actionIntent.setClass(context, SMManager.NOTIFICATION_ACTIVITY);
            }

            SMManager manager = getManager();

//          Build the back stack if the app is closed
            if (manager.getApplicationStateHandler().isInBackground())
            {
                // In the background, the stack builder adds the target's declared parent
                // activities so Back leads into the app rather than out of it.
                TaskStackBuilder stackBuilder = getTaskStackBuilder(context);
                stackBuilder.addNextIntentWithParentStack(actionIntent);
                return stackBuilder.getPendingIntent(actionIndex, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
            }
            else
            {
                return PendingIntent.getActivity(context, actionIndex, actionIntent,  PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
            }
        }
    }

    PermissionManager getPermissionManager(){
        return new PermissionManager();
    }

    TaskStackBuilder getTaskStackBuilder(Context context){
        return TaskStackBuilder.create(context);
    }
    SMManager getManager(){
        return SMManager.getInstance();
    }
}
