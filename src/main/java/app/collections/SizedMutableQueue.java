package app.collections;

import reactive.Subscription;

/**
 * A sized queue that is also a Subscription.
 */
public interface SizedMutableQueue<T> extends SizedQueue<T>, Subscription {
}
