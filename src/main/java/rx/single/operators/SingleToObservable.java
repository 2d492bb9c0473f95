/*
 * Adapts a Single into an Observable: a success becomes onNext followed by onComplete, and an
 * error becomes onError. ToObservableObserver, built on DeferredScalarDisposable, is both the
 * SingleObserver on the source and the Disposable given to the Observer.
 */
package rx.single.operators;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.internal.observers.DeferredScalarDisposable;

/**
 * Exposes the source as an Observable that emits at most one value.
 *
 * @param <T> the value type
 */

public final class SingleToObservable<T> extends Observable<T> {

    final Single<T> source;

    public SingleToObservable(Single<T> source) {
        this.source = source;
    }

    /**
     * Lets an Observer receive any Single's signals as an at-most-one-value stream.
     */
    public static <T> SingleObserver<T> toObserver(Observer<? super T> downstream) {
        return new ToObservableObserver<>(downstream);
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        source.subscribe(toObserver(observer));
    }

    static final class ToObservableObserver<T> extends DeferredScalarDisposable<T> implements SingleObserver<T> {

        Disposable upstream;

        ToObservableObserver(Observer<? super T> downstream) {
            super(downstream);
        }

        @Override
        public void onSubscribe(Disposable d) {
            // validate rejects and disposes a second upstream, so downstream receives onSubscribe
            // from this observer at most once.
            if (DisposableHelper.validate(upstream, d)) {
                upstream = d;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void dispose() {
            // Marking this observer disposed first keeps a late value from reaching downstream;
            // the source is cancelled after that.
            super.dispose();
            upstream.dispose();
        }

        /**
         * This method is not declared by SingleObserver. It completes the stream with no value,
         * which covers the zero-value case.
         */
        public void onComplete() {
            complete();
        }

        @Override
        public void onError(Throwable throwable) {
            error(throwable);
        }

        @Override
        public void onSuccess(T value) {
            complete(value);
        }
    }
}
