/*
 * Receives a single success or failure flag once an operation completes.
 */
package app.analytics9;

public interface ResultCallback {

    void onResult(boolean isSuccess);
}
