package rx.single.operators;

import io.reactivex.rxjava3.core.Single;

/**
 * A Single that works on an upstream Single: subclasses subscribe to {@link #source} in their
 * subscribeActual.
 *
 * @param <T> the upstream value type
 * @param <R> the value type this operator emits
 */
public abstract class AbstractSingleOperator<T, R> extends Single<R> {

    protected final Single<T> source;

    protected AbstractSingleOperator(Single<T> source) {
        this.source = source;
    }
}
