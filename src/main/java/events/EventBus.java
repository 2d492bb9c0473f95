package events;

import java.util.concurrent.Executor;

/**
 * Two ways to subscribe: one delivers callbacks on a given executor, the other without one.
 */
public interface EventBus {
    /**
     * Subscribes the specified callback for the event case of type T.
     *
     * @param eventCaseType The type of the cases to match.
     * @param callback      The {@link EventCallback callback} to call.
     * @param executor      The executor used to call back.
     */
    <T> void subscribe(Class<T> eventCaseType, Executor executor, EventCallback<? super T> callback);

    /**
     * Subscribes the specified callback for the event case of type T.
     *
     * @param eventCaseType The type of the cases to match.
     * @param callback      The {@link EventCallback callback} to call.
     */
    <T> void subscribeDirect(Class<T> eventCaseType, EventCallback<? super T> callback);
}
