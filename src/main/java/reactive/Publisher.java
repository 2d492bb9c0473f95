/*
 * Source of T values that delivers them to a subscribed Subscriber2.
 */
package reactive;

public interface Publisher<T> {
    void subscribe(Subscriber2<? super T> s);
}
