/*
 * Base for operators built on one upstream Flowable. The constructor rejects a null source with
 * "source is null", so subclasses can use source without checking it.
 */
package app.rx.operators;

abstract class UpstreamSingleOperator<T, R> extends io.reactivex.rxjava3.core.Flowable<R> {

    protected final io.reactivex.rxjava3.core.Flowable<T> source;

    UpstreamSingleOperator(io.reactivex.rxjava3.core.Flowable<T> source) {
        this.source = io.reactivex.internal.functions.ObjectHelper.requireNonNull(source, "source is null");
    }
}
