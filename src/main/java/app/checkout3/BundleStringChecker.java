/*
 * Tells whether a Bundle holds a String under a given key.
 */
package app.checkout3;

import android.os.Bundle;

public class BundleStringChecker {
    /**
     * A key mapped to null fails the instanceof test, so it gives false.
     */
    public static boolean hasStringValue(String key, Bundle bundle) {
        return bundle.containsKey(key)
            && bundle.get(key) instanceof String;
    }
}
