package reactive;

/**
 * Receiver of Publisher signals: subscription, items, an error, or completion.
 */
public interface Subscriber2<T> {
    void onSubscribe(Subscription s);
    void onNext(T t);
    void onError(Throwable t);
    void onComplete();
}
