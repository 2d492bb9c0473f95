package app.converter;

import java.util.HashMap;
import java.util.Map;

/**
 * Very simple helper to generate unique ids, one stable id per key.
 */
public class IdGenerator {

    private static final Map<String, Long> ids = new HashMap<>();
    private static long nextId = 1000000L;

    public static long idFor(String id) {
        if (ids.containsKey(id)) {
            return ids.get(id);
        }
        long newId = nextId++;
        ids.put(id, newId);
        return newId;
    }
}
