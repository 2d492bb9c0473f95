package com.melvarel.sdk;

import android.util.Log;

/**
 * The SDK's log: debug, info and error lines under the caller's tag, written to the Android log.
 */
final class SMLog {

    private SMLog() {
    }

    static void d(String tag, String message) {
        Log.d(tag, message);
    }

    static void i(String tag, String message) {
        Log.i(tag, message);
    }

    static void e(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }
}
