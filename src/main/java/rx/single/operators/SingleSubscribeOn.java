/*
 * Moves the subscription to a Single source onto a Scheduler thread and relays the source's value
 * or error downstream. SubscribeOnObserver is handed downstream before the subscription is
 * scheduled. It tracks both the scheduled task and the source's upstream, so disposing it cancels
 * a subscription that has not run yet as well as one already in progress.
 */
package rx.single.operators;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

/**
 * Subscribes to the source on the given scheduler.
 *
 * @param <T> the value type
 */

public final class SingleSubscribeOn<T> extends AbstractSingleOperator<T, T> {
    final Scheduler scheduler;

    public SingleSubscribeOn(Single<T> source, Scheduler scheduler) {
        super(source);
        this.scheduler = scheduler;
    }

    @Override
    protected void subscribeActual(final SingleObserver<? super T> observer) {
        final SubscribeOnObserver<T> parent = new SubscribeOnObserver<>(observer);
        // onSubscribe comes first so downstream can dispose before scheduling. A
        // CompositeDisposable that is already disposed then disposes the scheduled task as soon as
        // it is added.
        observer.onSubscribe(parent);
        parent.task.add(scheduler.scheduleDirect(new SubscribeTask<>(parent, source)));
    }

    static final class SubscribeOnObserver<T>
            extends AtomicReference<Disposable>
            implements SingleObserver<T>, Disposable {

        final SingleObserver<? super T> downstream;

        final CompositeDisposable task;

        SubscribeOnObserver(SingleObserver<? super T> observer) {
            this.downstream = observer;
            this.task = new CompositeDisposable();
        }

        @Override
        public void onSubscribe(Disposable d) {
            // If this observer was disposed while the task was running, set disposes the source's
            // upstream immediately.
            DisposableHelper.set(this, d);
        }

        @Override
        public boolean isDisposed() {
            return DisposableHelper.isDisposed(get());
        }

        @Override
        public void dispose() {
            DisposableHelper.dispose(this);
            task.dispose();
        }

        @Override
        public void onError(Throwable throwable) {
            downstream.onError(throwable);
        }

        @Override
        public void onSuccess(T value) {
            downstream.onSuccess(value);
        }
    }

    static final class SubscribeTask<T> implements Runnable {
        final SingleObserver<? super T> observer;

        final Single<T> source;

        SubscribeTask(SingleObserver<? super T> observer, Single<T> source) {
            this.observer = observer;
            this.source = source;
        }

        @Override
        public void run() {
            source.subscribe(observer);
        }
    }
}
