package app.rx.operators;

public final class EmptyHolder extends io.reactivex.rxjava3.core.Flowable<Object> implements ru0.g_2<Object> {

    /**
     * It holds no state, so this one INSTANCE is shared by every caller.
     */
    public static final io.reactivex.rxjava3.core.Flowable<Object> INSTANCE = new EmptyHolder();

    @Override
    public Object call() {
        return null; // returning null
    }

    @Override
    public void q(i11.b_2<? super Object> s) {
        cv0.d_2.b(s);
    }

    // Don't allow object creation
    private EmptyHolder() {}
}
