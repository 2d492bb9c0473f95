package com.melvarel.sdk;

/**
 * The outcome of a request the SDK sends for the app (an event, a set-info, an encryption key):
 * the response text on success, or an error code and the exception.
 */
public interface SMCallback {

    void onSuccess(String result);

    void onError(int errorCode, Exception exception);
}
