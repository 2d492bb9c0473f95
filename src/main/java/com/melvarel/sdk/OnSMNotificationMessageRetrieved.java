package com.melvarel.sdk;

/**
 * Receives the push message read from a notification's intent, or the error that stopped it.
 */
public interface OnSMNotificationMessageRetrieved {
    void onSuccess(SMNotificationMessage notificationMessage);

    void onError(Exception exception);
}
