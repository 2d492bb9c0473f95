package app.log;

import android.util.Log;

/**
 * Writes log messages to the Android log under one tag.
 */
public class LogWriter {

    private static final String TAG = "App";

    private static final LogWriter DEFAULT = new LogWriter();

    public static LogWriter getDefault() {
        return DEFAULT;
    }

    public void verbose(String message) {
        Log.v(TAG, message);
    }

    public void debug(String message) {
        Log.d(TAG, message);
    }

    public void info(String message) {
        Log.i(TAG, message);
    }

    public void warn(String message) {
        Log.w(TAG, message);
    }
}
