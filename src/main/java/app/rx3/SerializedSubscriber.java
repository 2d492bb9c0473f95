package app.rx3;

import io.reactivex.internal.util.NotificationLite;

/**
 * Forwards signals to the wrapped flowable one at a time, queueing those that
 * arrive while another signal is being emitted.
 */
final class SerializedSubscriber<T> extends SerializedFlowable<T> {

    /**
     * Volatile so the unlocked fast-path checks see a terminal signal; every check is repeated
     * under the lock.
     */
    volatile boolean done;

    final SerializedFlowable<T> downstream;

    /**
     * emitting and queue are only read or changed while holding this.
     */
    boolean emitting;
    dv0.a_2<Object> queue;

    SerializedSubscriber(SerializedFlowable<T> downstream) {
        this.downstream = downstream;
    }

    @Override
    public void c(i11.c_2 s) {
        boolean cancel;
        if (done) {
            cancel = true;
        } else {
            synchronized (this) {
                if (done) {
                    cancel = true;
                } else
                if (emitting) {
                    dv0.a_2<Object> q = queue;
                    if (q == null) {
                        // Created lazily, with 4 as the initial capacity, only when a signal
                        // arrives during an emission.
                        q = new dv0.a_2<>(4);
                        queue = q;
                    }
                    q.c(NotificationLite.subscription(s));
                    return;
                } else {
                    emitting = true;
                    cancel = false;
                }
            }
        }

        if (cancel) {
            // A subscription arriving after a terminal signal is cancelled rather than forwarded.
            s.cancel();
        } else {
            downstream.c(s);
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
                dv0.a_2<Object> q = queue;
                if (q == null) {
                    q = new dv0.a_2<>(4);
                    queue = q;
                }
                // Queued for the emitting thread's drainLoop to deliver after the signals ahead of
                // it.
                q.c(NotificationLite.complete());
                return;
            }

            // emitting is never reset after a terminal signal, so nothing is delivered afterwards.
            emitting = true;
        }

        downstream.onComplete();
    }


    @Override
    public void onError(Throwable t) {
        if (done) {
            // An error after termination cannot reach downstream, so it goes to gv0.a_2.t instead.
            gv0.a_2.t(t);
            return;
        }
        boolean report;
        synchronized (this) {
            if (done) {
                report = true;
            } else {
                done = true;

                if (emitting) {
                    dv0.a_2<Object> q = queue;
                    if (q == null) {
                        q = new dv0.a_2<>(4);
                        queue = q;
                    }
                    q.e(NotificationLite.error(t));
                    return;
                }
                emitting = true;
                report = false;
            }
        }

        if (report) {
            gv0.a_2.t(t);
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
                dv0.a_2<Object> q = queue;
                if (q == null) {
                    q = new dv0.a_2<>(4);
                    queue = q;
                }
                q.c(NotificationLite.next(t));
                return;
            }

            emitting = true;
        }

        downstream.onNext(t);

        drainLoop();
    }

    @Override
    protected void q(i11.b_2<? super T> observer) {
        downstream.a(observer);
    }

    // Delivers queued signals until the queue is empty.
    void drainLoop() {
        for (;;) {
            dv0.a_2<Object> q;
            synchronized (this) {
                q = queue;
                if (q == null) {
                    emitting = false;
                    return;
                }
                queue = null;
            }
            q.a(downstream);
        }
    }
}
