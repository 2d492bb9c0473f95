package reactive;

/**
 * Handle given to onSubscribe for requesting n more items or cancelling.
 */
public interface Subscription {
    void request(long n);
    void cancel();
}
