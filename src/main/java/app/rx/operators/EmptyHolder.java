/*
 * Shared Flowable that completes each subscriber at once without emitting any items. As a
 * ScalarCallable its call() yields null, which marks the source as empty rather than carrying a
 * value.
 */
package app.rx.operators;

public final class EmptyHolder extends io.reactivex.rxjava3.core.Flowable<Object> implements io.reactivex.internal.fuseable.ScalarCallable<Object> {

    public static final io.reactivex.rxjava3.core.Flowable<Object> INSTANCE = new EmptyHolder();

    @Override
    public Object call() {
        return null; // returning null
    }

    @Override
    public void subscribeActual(org.reactivestreams.Subscriber<? super Object> s) {
        io.reactivex.rxjava3.internal.subscriptions.EmptySubscription.complete(s);
    }

    // Don't allow object creation
    private EmptyHolder() {}
}
