package app.rx.operators;

public final class SingleToFlowableOperator<T> extends iu0.f_2<T> {

    private final iu0.l_2<T> source;

    public SingleToFlowableOperator(iu0.l_2<T> source) {
        this.source = source;
    }

    @Override
    protected void q(i11.b_2<? super T> s) {
        source.b(new SingleToFlowableSubscriber<>(s));
    }

    /**
     * Forwards every signal unchanged; downstream demand is not tracked.
     */
    static final class SingleToFlowableSubscriber<T> implements iu0.o_2<T>, i11.c_2 {

        final i11.b_2<? super T> downstream;

        mu0.b_2 disposable;

        SingleToFlowableSubscriber(i11.b_2<? super T> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void a(mu0.b_2 d) {
            // The disposable is stored before downstream.c, because downstream may cancel from
            // inside that call.
            this.disposable = d;
            downstream.c(this);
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
            disposable.dispose();
        }
    }

}
