/*
 * Stand-in for the KARTE SDK's Variables module (not served here): with no KARTE service behind it, a fetch
 * brings no variables and reports that it did not succeed; every variable read afterwards is undefined and
 * answers the caller's default.
 */
package io.karte.android.variables;

/** Campaign variables fetched from the service and read by name. */
public final class Variables {

    private Variables() {
    }

    /** Fetches the variables; the completion gets whether the fetch succeeded (never, here). */
    public static void fetch(FetchCompletion completion) {
        if (completion != null) {
            completion.onComplete(false);
        }
    }

    /** The variable with that name, undefined here since no fetch brings any. */
    public static Variable get(String key) {
        return new Variable(key, null, null, null);
    }
}
