package kv0;

import io.reactivex.internal.util.NotificationLite;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

import io.reactivex.rxjava3.core.FlowableSubscriber;

/**
 * Wraps a downstream subscriber so that onNext, onError and onComplete reach it one at a time even
 * when called from several threads. Calls that arrive while another is emitting are queued and
 * delivered by the emitting thread.
 */
public final class a_2<T> implements FlowableSubscriber<T>, Subscription {
    final Subscriber<? super T> m;
    final boolean F;
    Subscription G;
    boolean H;
    io.reactivex.internal.util.AppendOnlyLinkedArrayList<Object> I;
    volatile boolean J;

    public a_2(Subscriber<? super T> downstream) {
        this(downstream, false);
    }

    /**
     * When delayError is true, an error that arrives during an emission is queued after the
     * pending values; otherwise it is placed so it is delivered first.
     */
    public a_2(Subscriber<? super T> downstream, boolean delayError) {
        this.m = downstream;
        this.F = delayError;
    }

    @Override
    public void onSubscribe(Subscription s) {
        // Only the first valid subscription is accepted; the downstream receives this wrapper, not
        // the upstream subscription.
        if (io.reactivex.rxjava3.internal.subscriptions.SubscriptionHelper.validate(this.G, s)) {
            this.G = s;
            this.m.onSubscribe(this);
        }

    }

    @Override
    public void onNext(T t) {
        // Unsynchronized fast path; the check is repeated under the lock because another thread
        // may terminate in between.
        if (this.J) {
            return;
        }
        // A null value cancels the upstream and turns into an error instead of reaching the
        // downstream.
        if (t == null) {
            this.G.cancel();
            this.onError(new NullPointerException("onNext called with null. Null values are generally not allowed in 2.x operators and sources."));
            return;
        }
        synchronized (this) {
            if (this.J) {
                return;
            }
            // H marks that a thread is emitting. The first caller claims it and delivers outside
            // the lock.
            if (!this.H) {
                this.H = true;
            } else {
                // another call is emitting: queue the value for it to deliver
                io.reactivex.internal.util.AppendOnlyLinkedArrayList<Object> q = this.I;
                if (q == null) {
                    q = new io.reactivex.internal.util.AppendOnlyLinkedArrayList<>(4);
                    this.I = q;
                }
                q.add(NotificationLite.next(t));
                return;
            }
        }
        this.m.onNext(t);
        // Drains whatever other threads queued while this value was being delivered.
        this.a();
    }

    @Override
    public void onError(Throwable t) {
        // Errors after termination cannot go downstream, so they are handed to RxJavaPlugins.onError instead
        // of being dropped silently.
        if (this.J) {
            io.reactivex.rxjava3.plugins.RxJavaPlugins.onError(t);
            return;
        }
        boolean reportError;
        synchronized (this) {
            if (this.J) {
                reportError = true;
            } else {
                reportError = false;
                // Another thread is emitting, so the error is queued for it. J is set now so later
                // calls are rejected at once.
                if (this.H) {
                    this.J = true;
                    io.reactivex.internal.util.AppendOnlyLinkedArrayList<Object> q = this.I;
                    if (q == null) {
                        q = new io.reactivex.internal.util.AppendOnlyLinkedArrayList<>(4);
                        this.I = q;
                    }
                    Object err = NotificationLite.error(t);
                    if (this.F) {
                        q.add(err);
                    } else {
                        q.setFirst(err);
                    }
                    return;
                }
                this.J = true;
                this.H = true;
            }
        }
        if (reportError) {
            io.reactivex.rxjava3.plugins.RxJavaPlugins.onError(t);
            return;
        }
        this.m.onError(t);
    }

    @Override
    public void onComplete() {
        if (this.J) {
            return;
        }
        synchronized (this) {
            if (this.J) {
                return;
            }
            // Completion during an emission is queued behind pending values; J stays false until
            // it is delivered.
            if (this.H) {
                io.reactivex.internal.util.AppendOnlyLinkedArrayList<Object> q = this.I;
                if (q == null) {
                    q = new io.reactivex.internal.util.AppendOnlyLinkedArrayList<>(4);
                    this.I = q;
                }
                q.add(NotificationLite.complete());
                return;
            }
            this.J = true;
            this.H = true;
        }
        this.m.onComplete();
    }

    // Delivers queued notifications until the queue is empty or a terminal event was delivered.
    void a() {
        io.reactivex.internal.util.AppendOnlyLinkedArrayList<Object> q;
        while (true) {
            synchronized (this) {
                q = this.I;
                if (q == null) {
                    this.H = false;
                    return;
                }
                this.I = null;
            }
            // A true result means a terminal event was delivered, so the loop stops without
            // clearing H and later emissions stay blocked.
            if (q.accept(this.m)) {
                return;
            }
        }
    }

    @Override
    public void request(long n) {
        this.G.request(n);
    }

    @Override
    public void cancel() {
        this.G.cancel();
    }
}
