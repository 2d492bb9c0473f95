/*
 * Emits the single value 0L after a delay measured on the given Scheduler. TimerObserver is both
 * the scheduled Runnable and the Disposable handed downstream. It holds the scheduled task's
 * Disposable, so disposing the observer cancels the pending run.
 */
package rx.single.operators;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

/**
 * Emits 0L once the delay has elapsed on the given scheduler.
 */

public final class SingleTimer extends Single<Long> {

    final long delay;

    final TimeUnit unit;

    final Scheduler scheduler;

    public SingleTimer(long delay, TimeUnit unit, Scheduler scheduler) {
        this.delay = delay;
        this.unit = unit;
        this.scheduler = scheduler;
    }

    @Override
    protected void subscribeActual(final SingleObserver<? super Long> observer) {
        final TimerObserver parent = new TimerObserver(observer);
        // Downstream receives the Disposable before the task is scheduled, so it may dispose
        // early. In that case replace finds DISPOSED and disposes the freshly scheduled task.
        observer.onSubscribe(parent);
        parent.setResource(scheduler.scheduleDirect(parent, delay, unit));
    }

    static final class TimerObserver extends AtomicReference<Disposable> implements Disposable, Runnable {

        final SingleObserver<? super Long> downstream;

        TimerObserver(SingleObserver<? super Long> downstream) {
            this.downstream = downstream;
        }

        void setResource(Disposable d) {
            // replace does not dispose a previously stored resource. It disposes only the new one,
            // and only when this observer is already disposed.
            DisposableHelper.replace(this, d);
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
        public void run() {
            downstream.onSuccess(0L);
        }
    }
}
