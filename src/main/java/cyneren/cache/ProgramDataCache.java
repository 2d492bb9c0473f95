/*
 * Keeps ProgramData objects in static concurrent maps with a sliding one-hour expiry. addToCache
 * stores an entry and puts the current time into lastAccessedCache. getFromCache first evicts the
 * entry if it has not been read for an hour, then returns it and refreshes its time, so an entry
 * read at least hourly stays cached. Expiry is checked only on read.
 */
package cyneren.cache;

import logging.Logger2;

import com.evtetra.CyneRen.entity.ProgramData;

import java.util.Date;
import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;

public final class ProgramDataCache {
    /**
     * Public and mutable, so callers use it directly; the expiry logic here does not apply to it.
     */
    public static final ConcurrentHashMap<String, HashMap<Date, ProgramDataBundle>> showDetailCache = new ConcurrentHashMap<>();
    public static final ConcurrentHashMap<String, ProgramData> programDetailCache = new ConcurrentHashMap<>();

    private static final ConcurrentHashMap<String, Date> lastAccessedCache = new ConcurrentHashMap<>();

    public static void addToCache(ProgramData data, String showCode) {
        if (data != null) {
            // The key joins the data's own show code and the argument with a colon, so "A1" and
            // "B2" give "A1:B2". getFromCache and removeFromCache need keys in this exact form.
            String key = data.getShowCode() + ":" + showCode;

            // An existing entry is neither replaced nor given a fresh access time.
            if (programDetailCache.get(key) == null) {
                programDetailCache.put(key, data);
                lastAccessedCache.put(key, new Date());
                Logger2.d("Program data with key: " + key + " added to details cache and last accessed cache.");
            } else {
                Logger2.d("Program data with key: " + key + " already exists.");
            }
        } else {
            Logger2.d("Data is null.");
        }
    }

    public static ProgramData getFromCache(String key) {
        if (key != null) {
            evictIfExpired(key);

            if (programDetailCache.get(key) != null) {
                ProgramData data = programDetailCache.get(key);

                updateLastAccessed(key, new Date());
                Logger2.d("Found in detail cache " + key);
                return data;
            } else {
                Logger2.d("Could not find a program by the name " + key);
            }
        }
        return null;
    }

    public static boolean isCacheEmpty() {
        return programDetailCache.isEmpty();
    }

    // Evict from cache if current time is past the ttl for the item
    private static void evictIfExpired(String key) {
        final Date now = new Date();

        if (lastAccessedCache.get(key) != null) {
            // Evicts once one hour (3,600,000 ms) or more has passed since the last read. An entry
            // last read at 10:00:00 is removed by a lookup at exactly 11:00:00.
            if (3600000L <= now.getTime() - lastAccessedCache.get(key).getTime()) {
                Logger2.d("Removing detailCacheKey = " + key + " from lastAccessedShowDetailCache & showDetailCache");
                programDetailCache.remove(key);
                lastAccessedCache.remove(key);
            }
        } else {
            Logger2.d("Show detail cache key = " + key + " not in lastAccessedShowDetailCache");
        }
    }

    /**
     * The key must not be null, because ConcurrentHashMap.get throws NullPointerException on a
     * null key; getFromCache checks for null but this method does not.
     */
    public static void removeFromCache(String key) {
        if (programDetailCache.get(key) != null) {
            programDetailCache.remove(key);
            lastAccessedCache.remove(key);
            Logger2.d("Program data with key: " +  key +" removed from detail and last accessed cache.");
        } else {
            Logger2.d("Program data with key: "+ key + " does not exist in cache.");
        }
    }

    // Update last accessed date after a detail is read from cache. compared to create time, this keeps updating and
    // is guaranteed that an item is in cache for at least TTL in ms after the last read
    private static void updateLastAccessed(String key, Date date) {
        if (lastAccessedCache.get(key) != null) {
            // Only replaces an existing time, so a read never creates a timestamp for a key that
            // has none.
            lastAccessedCache.replace(key, date);
            Logger2.d("Updating the last accessed details cache : " + key);
        } else {
            Logger2.d("key not found in last access cache " + key);
        }
    }
}
