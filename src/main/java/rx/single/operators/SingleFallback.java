/*
 * Relays a Maybe source's value or error downstream. When the source completes empty, it
 * subscribes to a fallback Maybe and relays that one's value, error or completion instead.
 * FallbackObserver doubles as the Disposable handed downstream and keeps the active upstream in
 * its own AtomicReference. One dispose call therefore reaches the source or, after the switch, the
 * fallback.
 */
package rx.single.operators;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

/**
 * Switches to the fallback source when the source completes without a value.
 *
 * @param <T> the value type
 */

public final class SingleFallback<T> extends Maybe<T> {

    final Maybe<T> source;

    final Maybe<? extends T> fallback;

    public SingleFallback(Maybe<T> source, Maybe<? extends T> fallback) {
        this.source = source;
        this.fallback = fallback;
    }

    @Override
    protected void subscribeActual(MaybeObserver<? super T> observer) {
        source.subscribe(new FallbackObserver<>(observer, fallback));
    }

    static final class FallbackObserver<T> extends AtomicReference<Disposable> implements MaybeObserver<T>, Disposable {

        final MaybeObserver<? super T> downstream;

        final Maybe<? extends T> fallback;

        FallbackObserver(MaybeObserver<? super T> downstream, Maybe<? extends T> fallback) {
            this.downstream = downstream;
            this.fallback = fallback;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // set fails once this observer is already disposed. In that case the new upstream is
            // disposed and downstream gets no onSubscribe.
            if (DisposableHelper.set(this, d)) {
                downstream.onSubscribe(this);
            }
        }

        @Override
        public boolean isDisposed() {
            return DisposableHelper.isDisposed(get());
        }

        @Override
        public void dispose() {
            DisposableHelper.dispose(this);
        }

        @Override
        public void onComplete() {
            // Clearing the reference by compare-and-set lets a racing dispose win. If dispose
            // stores DISPOSED first, the swap fails and the fallback is never subscribed.
            Disposable current = get();
            if (current != DisposableHelper.DISPOSED) {
                if (compareAndSet(current, null)) {
                    // If dispose arrives after the reference was cleared, it stores DISPOSED, and
                    // the inner observer's set then disposes the fallback's upstream at once.
                    fallback.subscribe(new FallbackInnerObserver<>(downstream, this));
                }
            }
        }

        @Override
        public void onError(Throwable throwable) {
            downstream.onError(throwable);
        }

        @Override
        public void onSuccess(T value) {
            downstream.onSuccess(value);
        }

        /**
         * Forwards the fallback's signals unchanged. It does not call downstream.onSubscribe,
         * because downstream already holds the outer observer as its Disposable.
         */
        static final class FallbackInnerObserver<T> implements MaybeObserver<T> {
            final MaybeObserver<? super T> downstream;

            final AtomicReference<Disposable> parent;

            FallbackInnerObserver(MaybeObserver<? super T> downstream, AtomicReference<Disposable> parent) {
                this.downstream = downstream;
                this.parent = parent;
            }

            @Override
            public void onSubscribe(Disposable d) {
                DisposableHelper.set(parent, d);
            }

            @Override
            public void onError(Throwable throwable) {
                downstream.onError(throwable);
            }

            @Override
            public void onSuccess(T value) {
                downstream.onSuccess(value);
            }

            @Override
            public void onComplete() {
                downstream.onComplete();
            }
        }
    }
}
