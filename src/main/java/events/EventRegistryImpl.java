package events;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * A screen's event registry: keeps its subscribers, and those kept under a key, while they are
 * registered.
 */
public class EventRegistryImpl implements EventRegistry {

    private final Set<Object> subscribers = new LinkedHashSet<>();
    private final Map<String, Object> keyed = new HashMap<>();

    @Override
    public void register(Object subscriber) {
        subscribers.add(subscriber);
    }

    @Override
    public void unregister(Object subscriber) {
        subscribers.remove(subscriber);
    }

    @Override
    public void register(String key, Object subscriber) {
        keyed.put(key, subscriber);
    }

    @Override
    public void unregister(String key) {
        keyed.remove(key);
    }
}
