/*
 * Flowable of one fixed value. Each subscriber gets a ScalarSubscription that emits the value on
 * request and then completes, and call() exposes the value directly to operators that check for
 * ScalarCallable.
 */
package app.rx.operators;

public final class JustSingleOperator<T> extends io.reactivex.rxjava3.core.Flowable<T> implements io.reactivex.internal.fuseable.ScalarCallable<T> {

    private final T value;

    public JustSingleOperator(T value) {
        this.value = value;
    }

    @Override
    public T call() {
        return value;
    }

    @Override
    protected void subscribeActual(org.reactivestreams.Subscriber<? super T> s) {
        s.onSubscribe(new io.reactivex.rxjava3.internal.subscriptions.ScalarSubscription<>(s, value));
    }
}
