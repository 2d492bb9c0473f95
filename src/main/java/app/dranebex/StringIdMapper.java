/*
 * Gives each distinct name a stable integer id, assigned in the order names are first seen.
 */
package app.dranebex;

import java.util.HashMap;
import java.util.Map;

public class StringIdMapper implements TargetIdMapper {

    Map<String, Integer> idsByName = new HashMap<>();
    private int nextId = 1;

    private int assignId(String name) {
        if (!idsByName.containsKey(name)) {
            // Incremented before use, so ids start at 2. For example "a" gets 2, "b" gets 3, and
            // "a" again gets 2.
            nextId++;
            idsByName.put(name, nextId);
        }
        return idsByName.get(name);
    }

    @Override
    public int resolveId(String name) {
        return assignId(name);
    }
}
