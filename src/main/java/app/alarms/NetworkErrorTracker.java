/*
 * Records the latest network failure in one shared instance as a pair of caller string and numeric
 * code. reportIoError maps socket timeouts to 1024 and other I/O exceptions to 1025 before calling
 * setError. setError stores the pair only for codes in the timeout set or codes of 500 and above;
 * any other code leaves the previous error in place. currentError is volatile, so a write from one
 * thread is seen by reads on others.
 */
package app.alarms;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.Set;

import androidx.annotation.NonNull;
import androidx.collection.LongSparseArray;
import util.pool.Pair2;

public class NetworkErrorTracker {

    /**
     * Starting value: an empty caller with code -1, which setError never stores because -1 passes
     * neither of its checks.
     */
    private static final Pair2<String, Integer> defaultError = Pair2.create("", -1);

    // thread safe singleton
    private final static NetworkErrorTracker INSTANCE = new NetworkErrorTracker();

    @NonNull
    private volatile Pair2<String, Integer> currentError = defaultError;
    @NonNull
    private final Set<Integer> timeoutCodes = createTimeoutCodes();
    @NonNull
    private final LongSparseArray<String> errorMessages = createErrorMessages();


    private NetworkErrorTracker() {
        // ctor for thread safe singleton
    }

    @NonNull
    private LongSparseArray<String> createErrorMessages() {
        return new LongSparseArray<String>() {
            {
                put(500L, "ERROR:BES ERROR");
                put(501L, "ERROR:BES ERROR");
                put(502L, "ERROR:BES ERROR");
                put(1024L, "ERROR:TIMEOUT EXCEPTION");
                put(1025L, "ERROR:IO EXCEPTION");
            }
        };

    }

    @NonNull
    public static NetworkErrorTracker getInstance() {
        return INSTANCE;
    }

    private boolean isServerError(int httpStatusCode) {
        return httpStatusCode >= 500;
    }

    private Set<Integer> createTimeoutCodes() {
        return ImmutableSetUtils.of(
                1024,
                1025,
                500,
                501,
                502);
    }

    public static void reportIoError(@NonNull String url, @NonNull IOException e) {
        if (e instanceof SocketTimeoutException) {
            NetworkErrorTracker.getInstance().setError(url, 1024);
        } else {
            NetworkErrorTracker.getInstance().setError(url, 1025);
        }
    }

    public void setError(@NonNull String callerFunction, int errorCode) {
        if (timeoutCodes.contains(errorCode) || isServerError(errorCode)) {
            currentError = Pair2.create(callerFunction, errorCode);
        }
    }

}
