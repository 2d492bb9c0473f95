/*
 * Keeps values per params in memory with their save times, and a read past the maximum age drops
 * the entry and misses. The static switch and the per-instance flag must both be on for reads or
 * writes to act.
 */
package pr;

import logging.Logger2;

import java.util.HashMap;
import java.util.Map;

public class MemoryCache<P extends LoadingParams, D> implements Cache2<P, D> {

    public static boolean enabled = true;

    private final long maxAgeMillis;
    private final Map<P, D> values = new HashMap<>();
    private final Map<P, Long> savedAt = new HashMap<>();

    private boolean active = true;

    MemoryCache() {
        // Default age is five minutes: 5 * 60 * 1000 = 300000 ms.
        this(5 * 60 * 1000l);
    }

    public MemoryCache(long maxAgeMillis) {
        this.maxAgeMillis = maxAgeMillis;
    }

    @Override
    public void disable() {
        active = false;
    }

    @Override
    public void enable() {
        active = true;
    }

    @Override
    public D get(P params) {
        if (!enabled || !active)
            return null;

        Long savedAt1 = savedAt.get(params);
        // A max age of -1 turns off expiry. Otherwise a missing timestamp or an age at or above
        // the limit is stale, so with the default an entry saved 300000 ms ago misses.
        if (maxAgeMillis != -1 && (savedAt1 == null || System.currentTimeMillis() - savedAt1 >= maxAgeMillis)) {
            Logger2.debug("retrieve: stale cache");
            values.remove(params);
            savedAt.remove(params);
            return null;
        } else {
            Logger2.debug("retrieve: cache hit");
            return values.get(params);
        }
    }

    @Override
    public void put(P params, D value) {
        if (!enabled || !active)
            return;

        Object o = values.get(params);
        // Storing the same object again returns early, so its timestamp is not refreshed.
        if (value == o) {
            Logger2.debug("save: same content");
            return;
        }
        Logger2.debug("save: saving");
        savedAt.put(params, System.currentTimeMillis());
        values.put(params, value);
    }

}
