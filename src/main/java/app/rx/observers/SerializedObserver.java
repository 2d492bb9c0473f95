/*
 * Serializes signals from several threads onto one downstream Observer. The first caller that
 * finds emitting false under the lock delivers directly; concurrent callers append
 * NotificationLite entries to queue instead, and the emitting onNext drains them afterwards in
 * drainLoop. done marks an accepted terminal event; errors arriving after it go to RxJavaPlugins.
 * dispose and isDisposed delegate to upstream, so both need onSubscribe to have run first.
 */
package app.rx.observers;

import io.reactivex.rxjava3.internal.util.AppendOnlyLinkedArrayList;
import io.reactivex.rxjava3.internal.util.NotificationLite;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import io.reactivex.rxjava3.core.Observer;

import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

public final class SerializedObserver<T> implements Observer<T>, Disposable {
    final Observer<? super T> downstream;
    /**
     * When true a queued error waits behind pending items; when false it takes the first queue
     * slot.
     */
    final boolean delayErrors;

    Disposable upstream;
    boolean emitting;
    AppendOnlyLinkedArrayList<Object> queue;
    volatile boolean done;

    public SerializedObserver(Observer<? super T> downstream) {
        this(downstream, false);
    }

    public SerializedObserver(Observer<? super T> downstream, boolean delayErrors) {
        this.downstream = downstream;
        this.delayErrors = delayErrors;
    }

    @Override
    public void onSubscribe(Disposable upstream) {
        // validate accepts only the first non-null Disposable; a second one is disposed and
        // reported, so downstream.onSubscribe runs once.
        if (DisposableHelper.validate(this.upstream, upstream)) {
            this.upstream = upstream;
            downstream.onSubscribe(this);
        }
    }

    @Override
    public boolean isDisposed() {
        return upstream.isDisposed();
    }

    // Replays queued notifications until the queue is empty or a terminal event was delivered.
    void drainLoop() {
        for (; ; ) {
            AppendOnlyLinkedArrayList<Object> q;

            synchronized (this) {
                q = queue;
                // emitting is cleared only here, under the lock, so a value queued just before is
                // never left unsent.
                if (q == null) {
                    emitting = false;
                    return;
                }
                // Taking the whole queue and nulling it under the lock lets other threads start a
                // fresh queue while this one is replayed outside the lock.
                queue = null;
            }
            if (q.accept(downstream)) {
                return;
            }
        }
    }

    @Override
    public void dispose() {
        upstream.dispose();
    }

    @Override
    public void onComplete() {
        if (done) {
            return;
        }
        synchronized (this) {
            if (done) {
                return;
            }
            if (emitting) {
                // Queued while another thread emits; done stays false here, and that thread's
                // drainLoop delivers the completion.
                AppendOnlyLinkedArrayList<Object> q = queue;
                if (q == null) {
                    q = new AppendOnlyLinkedArrayList<>(4);
                    queue = q;
                }
                q.add(NotificationLite.complete());
                return;
            }
            done = true;
            emitting = true;
        }
        downstream.onComplete();
    }

    @Override
    public void onError(Throwable throwable) {
        if (done) {
            RxJavaPlugins.onError(throwable);
            return;
        }
        boolean reportError = false;
        synchronized (this) {
            if (done) {
                // A terminal event won the race between the unlocked check and the lock, so this
                // error cannot reach downstream.
                reportError = true;
            } else {
                if (emitting) {
                    done = true;
                    AppendOnlyLinkedArrayList<Object> q = queue;
                    if (q == null) {
                        q = new AppendOnlyLinkedArrayList<>(4);
                        queue = q;
                    }
                    Object err = NotificationLite.error(throwable);
                    if (delayErrors) {
                        q.add(err);
                    } else {
                        q.setFirst(err);
                    }
                    return;
                }
                done = true;
                emitting = true;
            }
        }
        if (reportError) {
            RxJavaPlugins.onError(throwable);
            return;
        }
        downstream.onError(throwable);
    }

    @Override
    public void onNext(T t) {
        if (done) {
            return;
        }
        // Null becomes an error: upstream is cancelled and a NullPointerException goes through
        // onError.
        if (t == null) {
            upstream.dispose();
            onError(new NullPointerException("onNext called with null. Null values are generally not allowed in 2.x operators and sources."));
            return;
        }
        synchronized (this) {
            if (done) {
                return;
            }
            if (emitting) {
                AppendOnlyLinkedArrayList<Object> q = queue;
                if (q == null) {
                    q = new AppendOnlyLinkedArrayList<>(4);
                    queue = q;
                }
                q.add(NotificationLite.next(t));
                return;
            }
            emitting = true;
        }
        downstream.onNext(t);
        // Only onNext drains, so items queued while it was emitting follow right after it in
        // arrival order.
        drainLoop();
    }
}
