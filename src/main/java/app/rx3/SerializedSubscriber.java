/*
 * Wraps a SerializedFlowable so that its onSubscribe, onNext, onError and onComplete calls happen
 * one at a time. A caller that finds emitting false under the lock takes the emitter role and
 * calls the wrapped flowable directly; signals from other threads meanwhile are stored in a queue
 * as NotificationLite entries, and drainLoop replays them until the queue is empty. Once done is
 * set, later signals are dropped, except that a late error goes to RxJavaPlugins.onError.
 * Subscribing is passed straight to the wrapped flowable.
 */
package app.rx3;

import io.reactivex.internal.util.NotificationLite;

/**
 * Forwards signals to the wrapped flowable one at a time, queueing those that
 * arrive while another signal is being emitted.
 */
final class SerializedSubscriber<T> extends SerializedFlowable<T> {

    /**
     * Set only inside the lock but read outside it as a fast path, hence volatile.
     */
    volatile boolean done;

    final SerializedFlowable<T> downstream;

    /**
     * emitting and queue are read and written only while holding this object's lock.
     */
    boolean emitting;
    io.reactivex.internal.util.AppendOnlyLinkedArrayList<Object> queue;

    SerializedSubscriber(SerializedFlowable<T> downstream) {
        this.downstream = downstream;
    }

    @Override
    public void onSubscribe(org.reactivestreams.Subscription s) {
        boolean cancel;
        if (done) {
            cancel = true;
        } else {
            synchronized (this) {
                // Checked again under the lock, since another thread may have terminated after the
                // unlocked read.
                if (done) {
                    cancel = true;
                } else
                if (emitting) {
                    io.reactivex.internal.util.AppendOnlyLinkedArrayList<Object> q = queue;
                    if (q == null) {
                        // Links of four slots; the queue grows by adding links.
                        q = new io.reactivex.internal.util.AppendOnlyLinkedArrayList<>(4);
                        queue = q;
                    }
                    q.add(NotificationLite.subscription(s));
                    return;
                } else {
                    emitting = true;
                    cancel = false;
                }
            }
        }

        if (cancel) {
            // A subscription arriving after termination is cancelled rather than passed on.
            s.cancel();
        } else {
            downstream.onSubscribe(s);
            // Replays anything other threads queued while this thread was delivering.
            drainLoop();
        }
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
            done = true;

            if (emitting) {
                io.reactivex.internal.util.AppendOnlyLinkedArrayList<Object> q = queue;
                if (q == null) {
                    q = new io.reactivex.internal.util.AppendOnlyLinkedArrayList<>(4);
                    queue = q;
                }
                q.add(NotificationLite.complete());
                return;
            }

            emitting = true;
        }

        // No drainLoop after a terminal signal, since nothing may follow it.
        downstream.onComplete();
    }


    @Override
    public void onError(Throwable t) {
        if (done) {
            // An error after termination cannot reach downstream, so it goes to RxJavaPlugins.onError instead.
            io.reactivex.rxjava3.plugins.RxJavaPlugins.onError(t);
            return;
        }
        boolean report;
        synchronized (this) {
            if (done) {
                // done was set by another thread between the unlocked check and taking the lock.
                report = true;
            } else {
                done = true;

                if (emitting) {
                    io.reactivex.internal.util.AppendOnlyLinkedArrayList<Object> q = queue;
                    if (q == null) {
                        q = new io.reactivex.internal.util.AppendOnlyLinkedArrayList<>(4);
                        queue = q;
                    }
                    // Written into the queue's first slot, so the replay meets the error before
                    // the entries queued earlier.
                    q.setFirst(NotificationLite.error(t));
                    return;
                }
                emitting = true;
                report = false;
            }
        }

        if (report) {
            io.reactivex.rxjava3.plugins.RxJavaPlugins.onError(t);
            return;
        }

        downstream.onError(t);
    }

    @Override
    public void onNext(T t) {
        if (done) {
            return;
        }
        synchronized (this) {
            if (done) {
                return;
            }
            if (emitting) {
                io.reactivex.internal.util.AppendOnlyLinkedArrayList<Object> q = queue;
                if (q == null) {
                    q = new io.reactivex.internal.util.AppendOnlyLinkedArrayList<>(4);
                    queue = q;
                }
                q.add(NotificationLite.next(t));
                return;
            }

            emitting = true;
        }

        // Delivered outside the lock so a slow subscriber does not block callers, which queue
        // instead.
        downstream.onNext(t);

        drainLoop();
    }

    @Override
    protected void subscribeActual(org.reactivestreams.Subscriber<? super T> observer) {
        downstream.subscribe(observer);
    }

    // Delivers queued signals until the queue is empty.
    void drainLoop() {
        // Example: thread A delivers item 1 while thread B queues item 2; A then takes the queue,
        // delivers 2, loops, finds no queue and clears emitting.
        for (;;) {
            io.reactivex.internal.util.AppendOnlyLinkedArrayList<Object> q;
            synchronized (this) {
                q = queue;
                if (q == null) {
                    emitting = false;
                    return;
                }
                // The queue is detached and replayed outside the lock, so new signals can go into
                // a fresh queue meanwhile; emitting is cleared only when the lock shows no queue,
                // so no entry is left behind.
                queue = null;
            }
            q.accept(downstream);
        }
    }
}
