package events;

/**
 * Keeps the objects that want the screen's events while they are registered.
 */
public interface EventRegistry {

    void register(Object subscriber);

    void unregister(Object subscriber);
}
