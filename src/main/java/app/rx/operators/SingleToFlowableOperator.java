/*
 * Adapts an Observable into a Flowable. Each subscriber is wrapped in SingleToFlowableSubscriber,
 * which passes items, completion and errors straight through and turns cancel into disposing the
 * Observable subscription. Downstream demand is not tracked, so items are pushed as fast as the
 * Observable emits them.
 */
package app.rx.operators;

public final class SingleToFlowableOperator<T> extends io.reactivex.rxjava3.core.Flowable<T> {

    private final io.reactivex.rxjava3.core.Observable<T> source;

    public SingleToFlowableOperator(io.reactivex.rxjava3.core.Observable<T> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(org.reactivestreams.Subscriber<? super T> s) {
        source.subscribe(new SingleToFlowableSubscriber<>(s));
    }

    static final class SingleToFlowableSubscriber<T> implements io.reactivex.rxjava3.core.Observer<T>, org.reactivestreams.Subscription {

        final org.reactivestreams.Subscriber<? super T> downstream;

        io.reactivex.rxjava3.disposables.Disposable disposable;

        SingleToFlowableSubscriber(org.reactivestreams.Subscriber<? super T> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(io.reactivex.rxjava3.disposables.Disposable d) {
            // Stored before downstream.onSubscribe because downstream may cancel from inside that
            // call.
            this.disposable = d;
            downstream.onSubscribe(this);
        }

        @Override
        public void onNext(T item) {
            downstream.onNext(item);
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
        }

        @Override
        public void onError(Throwable ex) {
            downstream.onError(ex);
        }

        @Override
        public void request(long n) {
            // requests are ignored
        }

        @Override
        public void cancel() {
            // May only be called after onSubscribe, which sets disposable.
            disposable.dispose();
        }
    }

}
