package app.rx.operators;

public final class JustSingleOperator<T> extends io.reactivex.rxjava3.core.Flowable<T> implements ru0.g_2<T> {

    private final T value;

    public JustSingleOperator(T value) {
        this.value = value;
    }

    @Override
    public T call() {
        return value;
    }

    @Override
    protected void q(i11.b_2<? super T> s) {
        s.c(new cv0.e_2<>(s, value));
    }
}
