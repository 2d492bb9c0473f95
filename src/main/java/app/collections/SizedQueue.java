/*
 * A queue contract that adds countFor, which takes an int limit and returns an int.
 */
package app.collections;

public interface SizedQueue<T> extends DeliveryDateRange2<T> {
    int countFor(int limit);
}
