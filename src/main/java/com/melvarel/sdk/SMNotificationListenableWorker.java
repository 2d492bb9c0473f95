/*
 * Runs as a WorkManager job that displays a push notification from its input data and returns a
 * future that completes when display finishes. When the NeedsDecryption flag is set, it first
 * fetches the encryption key, then rebuilds the message, caches it as an in-app message and
 * displays it. Otherwise it displays the notification straight from the input data. Work with a
 * null or empty message id completes as success at once.
 */
package com.melvarel.sdk;

import android.content.Context;
import android.os.Bundle;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.google.common.util.concurrent.ListenableFuture;

public class SMNotificationListenableWorker extends ListenableWorker {

	public SMNotificationListenableWorker(Context context, WorkerParameters workerParams) {
		super(context, workerParams);
	}

	SMNotificationManager newNotificationManager() {
		return new SMNotificationManager();
	}

	PushManager getPushManager() {
		return new PushManager();
	}

	SMManager getSMManager() {
		return SMManager.getInstance();
	}

	@Override
	public ListenableFuture<Result> startWork() {
		// The value the lambda returns serves only as a debug label for the future; the completer
		// alone sets the result.
		return CallbackToFutureAdapter.getFuture((completer) -> {
			SMLog.d("SM_SDK", "The worker scheduled to display the notification started");

			Data workData = getInputData();
			if (workData.getBoolean("NeedsDecryption", false) == true) {
				SMCallback callback = new SMCallback() {
					@Override
					public void onError(int code, Exception exception) {
						SMLog.e("SM_SDK", "An error occured while fetching the encryption key", exception);
						completer.setException(exception);
					}

					@Override
					public void onSuccess(String value) {
						// We have the key, lets try again to create the NotificationMessage object and display the notification
						Bundle bundle = NotificationMessage.bundleFromWorkData(workData);
						SMNotificationMessage notificationMessage = new SMNotificationMessage(bundle);
						getPushManager().cacheInAppMessage(getApplicationContext(), notificationMessage, bundle);

						// A null or empty id, or a null return from
						// displayNotificationWithCallback, leaves nothing pending, so success is
						// set here; a non-null return leaves completion to that call.
						if (notificationMessage.messageId == null || notificationMessage.messageId.isEmpty() || newNotificationManager().displayNotificationWithCallback(getApplicationContext(), notificationMessage, bundle, completer) == null) {
							completer.set(Result.success());
						}
					}
				};
				// A key error reaches onError, which fails the future with that exception.
				getSMManager().retrieveEncryptionKey(callback);

				return callback;
			} else {
				NotificationMessage message = new NotificationMessage(workData);
				if (message.messageId != null && !message.messageId.isEmpty()) {
					AfterDownload download = newNotificationManager().displayNotificationWithCallback(getApplicationContext(), message, NotificationMessage.bundleFromWorkData(workData), completer);
					if (download == null) {
						completer.set(Result.success());
					}
					return download;
				}
				// Without a message id nothing is displayed, the work still has to be completed
				completer.set(Result.success());
			}
			return "";
		});

	}
}
