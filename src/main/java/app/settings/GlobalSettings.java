/*
 * Process-wide string settings held in an atomic reference, so that when setSettings swaps the
 * map, readers see either the old map or the new one as a whole.
 */
package app.settings;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

public class GlobalSettings {
    private static final AtomicReference<Map<String, String>> settingsRef = new AtomicReference<>(Collections.EMPTY_MAP);

    public static String getSetting(String key) {
        Map<String, String> map = settingsRef.get();
        // Returns null for a key missing from the current map, including before any map has been
        // set.
        return map.get(key);
    }

    public static void setSettings(Map<String, String> map) {
        settingsRef.getAndSet(map);
    }

}
