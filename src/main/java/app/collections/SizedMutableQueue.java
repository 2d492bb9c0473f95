/*
 * A SizedQueue that is also a Reactive Streams Subscription, adding request and cancel.
 */
package app.collections;

import org.reactivestreams.Subscription;

public interface SizedMutableQueue<T> extends SizedQueue<T>, Subscription {
}
