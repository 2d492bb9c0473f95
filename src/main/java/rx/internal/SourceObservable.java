/*
 * Exposes a source that only completes or fails as an Observable that never emits an item and
 * forwards only completion or error. The inner observer is also the Disposable and the fusion
 * queue handed downstream. Its queue is always empty, so a consumer that fuses with it polls
 * nothing and just waits for the terminal signal.
 */
package rx.internal;

import io.reactivex.CompletableObserver;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.CompletableSource;
import io.reactivex.internal.observers.BasicIntQueueDisposable;

public final class SourceObservable<T> extends Observable<T> {

    final CompletableSource source;

    public SourceObservable(CompletableSource source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        source.subscribe(new EmptyFuseableObserver(observer));
    }

    static final class EmptyFuseableObserver extends BasicIntQueueDisposable<Void> implements CompletableObserver {

        Disposable upstream;

        final Observer<?> downstream;

        EmptyFuseableObserver(Observer<?> actual) {
            this.downstream = actual;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // validate rejects a second onSubscribe once upstream is set. The downstream receives
            // this object rather than the raw upstream, so that its fusion and queue calls reach
            // this class.
            if (DisposableHelper.validate(upstream, d)) {
                this.upstream = d;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public boolean isDisposed() {
            // Disposal state is read from the upstream stored in onSubscribe.
            return upstream.isDisposed();
        }

        // Nothing will be emitted from this sink.
        @Override
        public Void poll() throws Exception { return null; }
        // Nothing will be emitted from this sink.
        @Override
        public void clear() { }
        @Override
        public void dispose() {
            upstream.dispose();
        }
        @Override
        public int requestFusion(int mode) {
            // only the asynchronous fusion mode is supported
            return mode & 2;
        }
        /**
         * Always reports empty, which matches poll always returning null.
         */
        @Override
        public boolean isEmpty() { return true; }
        @Override
        public void onComplete() {
            downstream.onComplete();
        }
        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }
    }
}
