package rx.single.operators;

import reactive.Observable2;
import reactive.Observer2;
import io.reactivex.rxjava3.core.Single;
import reactive.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import observers.DeferredScalarObserver;

/**
 * Exposes the source as an Observable2 that emits at most one value.
 *
 * @param <T> the value type
 */

public final class SingleToObservable<T> extends Observable2<T> {

    final Single<T> source;

    public SingleToObservable(Single<T> source) {
        this.source = source;
    }

    /**
     * Lets an Observer2 receive any Single's signals as an at-most-one-value stream.
     */
    public static <T> SingleObserver<T> toObserver(Observer2<? super T> downstream) {
        return new ToObservableObserver<>(downstream);
    }

    @Override
    protected void subscribeActual(Observer2<? super T> observer) {
        source.subscribe(toObserver(observer));
    }

    static final class ToObservableObserver<T> extends DeferredScalarObserver<T> implements SingleObserver<T> {

        Disposable upstream;

        ToObservableObserver(Observer2<? super T> downstream) {
            super(downstream);
        }

        @Override
        public void onSubscribe(Disposable d) {
            // Only an accepted subscription is stored and passed on, so downstream gets
            // onSubscribe at most once from here.
            if (DisposableHelper.validate(upstream, d)) {
                upstream = d;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void dispose() {
            // Relies on onSubscribe having stored upstream first; both the deferred state and the
            // source are disposed.
            super.dispose();
            upstream.dispose();
        }

        @Override
        public void onComplete() {
            // Completion without a value ends the stream empty.
            complete();
        }

        @Override
        public void onError(Throwable throwable) {
            error(throwable);
        }

        @Override
        public void onSuccess(T value) {
            // One value, then the stream completes.
            complete(value);
        }
    }
}
