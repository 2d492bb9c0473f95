/*
 * Stand-in for the KARTE Variables module (io.karte.android.variables; not served here): the fetch callback.
 */
package io.karte.android.variables;

/** Told whether a fetch of the variables succeeded. */
public interface FetchCompletion {
    void onComplete(boolean isSuccessful);
}
