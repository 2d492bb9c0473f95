/*
 * Turns a source that only completes or fails into a single-value result. On completion the value
 * comes from the callable if one was given, otherwise from the fixed default, and is delivered as
 * success. Errors from the source or from the callable go straight down as errors. Each
 * subscription subscribes the source again with its own adapter, so the callable runs once per
 * completion per subscriber.
 */
package rx.internal;

import io.reactivex.CompletableObserver;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.CompletableSource;
import java.util.concurrent.Callable;

public final class CallableSingle<T> extends Single<T> {

    final CompletableSource source;

    final Callable<? extends T> callable;

    final T defaultValue;

    public CallableSingle(CompletableSource source, Callable<? extends T> callable, T defaultValue) {
        this.source = source;
        this.defaultValue = defaultValue;
        this.callable = callable;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        source.subscribe(new SingleObserverAdapter(observer));
    }

    final class SingleObserverAdapter implements CompletableObserver {

        private final SingleObserver<? super T> downstream;

        SingleObserverAdapter(SingleObserver<? super T> actual) {
            this.downstream = actual;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // The upstream disposable is handed down unchanged, so disposing the downstream
            // disposes the source directly.
            downstream.onSubscribe(d);
        }

        @Override
        public void onComplete() {

            T v;
            // A non-null callable always takes precedence, and the default is read only when no
            // callable was given.
            if (callable != null) {
                try {
                    v = callable.call();
                } catch (Throwable ex) {
                    // Fatal errors are rethrown here, and only the remaining ones reach the
                    // downstream as onError.
                    Exceptions.throwIfFatal(ex);
                    downstream.onError(ex);
                    return;
                }
            } else { // no callable, take the default
                v = defaultValue;
            }

            // A null from either the callable or the default becomes a NullPointerException,
            // because a Single may not succeed with null.
            if (v == null) {
                downstream.onError(new NullPointerException("The value supplied is null"));
            } else {
                downstream.onSuccess(v);
            }
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }
    }
}
