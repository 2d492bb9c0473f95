package app.motion;

import android.util.Log;

/**
 * The app's crash log. No remote crash-reporting service is linked into this build, so this is a
 * plain stand-in: handled exceptions, messages and custom keys go to the device log. It writes
 * through android.util.Log, not Timber, because a Timber tree forwards to it.
 */
public class CrashLogger {

    private static final String TAG = "CrashLog";

    /** Records a handled exception. */
    public static void logException(Throwable throwable) {
        Log.e(TAG, "Handled exception", throwable);
    }

    /** Records a handled exception under the given name or message. */
    public static void logException(String name, Throwable throwable) {
        Log.e(TAG, name, throwable);
    }

    /** Starts an entry: a custom key (see {@link Entry#withValue}) or a message ({@link Entry#record}). */
    public static Entry crashLog(String text) {
        return new Entry(text);
    }

    /** Records a handled exception (for callers that are handed a logger). */
    public void record(Throwable throwable) {
        logException(throwable);
    }

    public static final class Entry {
        private final String text;

        Entry(String text) {
            this.text = text;
        }

        /** Sets the entry's text as a custom key with this value. */
        public void withValue(String value) {
            Log.i(TAG, text + " = " + value);
        }

        /** Records the entry's text as a message. */
        public void record() {
            Log.i(TAG, text);
        }
    }
}
