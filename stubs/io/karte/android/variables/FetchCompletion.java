/*
 * Stand-in for the KARTE SDK's Variables module (not served here): the callback of Variables.fetch.
 */
package io.karte.android.variables;

public interface FetchCompletion {
    void onComplete(boolean isSuccessful);
}
