/*
 * Stand-in for the KARTE Variables module (io.karte.android.variables; not served here): no KARTE service
 * behind it, so a fetch gets nothing and reports failure, and every variable is one without a value.
 */
package io.karte.android.variables;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Variables delivered by KARTE campaigns; with no service, none is ever delivered. */
public final class Variables {

    private static final Map<String, Variable> fetched = new ConcurrentHashMap<>();

    private Variables() {
    }

    /** Asks the service for the variables; there is no service, so the completion hears false at once. */
    public static void fetch(FetchCompletion completion) {
        if (completion != null) {
            completion.onComplete(false);
        }
    }

    /** The variable under this name: the fetched one, else one without a value. */
    public static Variable get(String key) {
        Variable variable = fetched.get(key);
        return variable != null ? variable : new Variable(key, null, null, null);
    }
}
