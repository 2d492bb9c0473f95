package com.melvarel.sdk;

/**
 * Called back with the result of background work (a file read); the result may be null.
 */
public interface GlobalCallback<T> {

    void onAfterProcess(T result);
}
