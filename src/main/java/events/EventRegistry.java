package events;

/**
 * Keeps the objects that want the screen's events while they are registered.
 */
public interface EventRegistry {

    void register(Object subscriber);

    void unregister(Object subscriber);

    /**
     * Keeps the subscriber under a key (a module id), replacing any earlier one under that key.
     */
    void register(String key, Object subscriber);

    void unregister(String key);
}
