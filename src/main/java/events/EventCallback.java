package events;

/**
 * Receives the events of one type that an {@link EventBus} subscription matches.
 */
public interface EventCallback<T> {

    void onEvent(T event);
}
