package app.collections;

/**
 * Queue whose poll declares no checked exception, unlike the parent.
 */
public interface PollableQueue<T> extends DeliveryDateRange2<T> {
    /**
     * Removes the element at the head of the queue and returns it; declares no checked exception.
     */
    @Override
    T poll();
}
