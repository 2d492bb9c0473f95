package rx.single.operators;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;

/**
 * Hands each observer straight to the source.
 *
 * @param <T> the value type
 */

public final class SingleDirect<T> extends AbstractSingleOperator<T, T> {

    public SingleDirect(Single<T> source) {
        super(source);
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        // No wrapping: the source sees the downstream observer itself, so every signal and
        // disposal passes through unchanged.
        source.subscribe(observer);
    }
}
