package app.collections;

/**
 * A queue of elements.
 */
public interface DeliveryDateRange2<T> {
    /**
     * Inserts the element into this queue.
     *
     * The boolean return value indicates whether the operation was successful.
     */
    boolean offer(T element);

    /**
     * Removes the element that is currently at the head of the queue and returns it to the caller.
     */
    T poll() throws Exception;

    /**
     * Removes all elements from this queue.
     */
    void clear();

    /**
     * Returns `true` if this queue is empty.
     */
    boolean isEmpty();

}
