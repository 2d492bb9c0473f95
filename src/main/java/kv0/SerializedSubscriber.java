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
public final class SerializedSubscriber<T> implements FlowableSubscriber<T>, Subscription {
    final Subscriber<? super T> downstream;
    final boolean delayError;
    Subscription upstream;
    boolean emitting;
    io.reactivex.internal.util.AppendOnlyLinkedArrayList<Object> queue;
    volatile boolean done;

    public SerializedSubscriber(Subscriber<? super T> downstream) {
        this(downstream, false);
    }

    /**
     * When delayError is true, an error that arrives during an emission is queued after the
     * pending values; otherwise it is placed so it is delivered first.
     */
    public SerializedSubscriber(Subscriber<? super T> downstream, boolean delayError) {
        this.downstream = downstream;
        this.delayError = delayError;
    }

    @Override
    public void onSubscribe(Subscription s) {
        // Only the first valid subscription is accepted; the downstream receives this wrapper, not
        // the upstream subscription.
        if (io.reactivex.rxjava3.internal.subscriptions.SubscriptionHelper.validate(this.upstream, s)) {
            this.upstream = s;
            this.downstream.onSubscribe(this);
        }

    }

    @Override
    public void onNext(T t) {
        // Unsynchronized fast path; the check is repeated under the lock because another thread
        // may terminate in between.
        if (this.done) {
            return;
        }
        // A null value cancels the upstream and turns into an error instead of reaching the
        // downstream.
        if (t == null) {
            this.upstream.cancel();
            this.onError(new NullPointerException("onNext called with null. Null values are generally not allowed in 2.x operators and sources."));
            return;
        }
        synchronized (this) {
            if (this.done) {
                return;
            }
            // emitting marks that a thread is delivering. The first caller claims it and delivers outside
            // the lock.
            if (!this.emitting) {
                this.emitting = true;
            } else {
                // another call is emitting: queue the value for it to deliver
                io.reactivex.internal.util.AppendOnlyLinkedArrayList<Object> q = this.queue;
                if (q == null) {
                    q = new io.reactivex.internal.util.AppendOnlyLinkedArrayList<>(4);
                    this.queue = q;
                }
                q.add(NotificationLite.next(t));
                return;
            }
        }
        this.downstream.onNext(t);
        // Drains whatever other threads queued while this value was being delivered.
        this.emitLoop();
    }

    @Override
    public void onError(Throwable t) {
        // Errors after termination cannot go downstream, so they are handed to RxJavaPlugins.onError instead
        // of being dropped silently.
        if (this.done) {
            io.reactivex.rxjava3.plugins.RxJavaPlugins.onError(t);
            return;
        }
        boolean reportError;
        synchronized (this) {
            if (this.done) {
                reportError = true;
            } else {
                reportError = false;
                // Another thread is emitting, so the error is queued for it. done is set now so later
                // calls are rejected at once.
                if (this.emitting) {
                    this.done = true;
                    io.reactivex.internal.util.AppendOnlyLinkedArrayList<Object> q = this.queue;
                    if (q == null) {
                        q = new io.reactivex.internal.util.AppendOnlyLinkedArrayList<>(4);
                        this.queue = q;
                    }
                    Object err = NotificationLite.error(t);
                    if (this.delayError) {
                        q.add(err);
                    } else {
                        q.setFirst(err);
                    }
                    return;
                }
                this.done = true;
                this.emitting = true;
            }
        }
        if (reportError) {
            io.reactivex.rxjava3.plugins.RxJavaPlugins.onError(t);
            return;
        }
        this.downstream.onError(t);
    }

    @Override
    public void onComplete() {
        if (this.done) {
            return;
        }
        synchronized (this) {
            if (this.done) {
                return;
            }
            // Completion during an emission is queued behind pending values; done stays false until
            // it is delivered.
            if (this.emitting) {
                io.reactivex.internal.util.AppendOnlyLinkedArrayList<Object> q = this.queue;
                if (q == null) {
                    q = new io.reactivex.internal.util.AppendOnlyLinkedArrayList<>(4);
                    this.queue = q;
                }
                q.add(NotificationLite.complete());
                return;
            }
            this.done = true;
            this.emitting = true;
        }
        this.downstream.onComplete();
    }

    // Delivers queued notifications until the queue is empty or a terminal event was delivered.
    void emitLoop() {
        io.reactivex.internal.util.AppendOnlyLinkedArrayList<Object> q;
        while (true) {
            synchronized (this) {
                q = this.queue;
                if (q == null) {
                    this.emitting = false;
                    return;
                }
                this.queue = null;
            }
            // A true result means a terminal event was delivered, so the loop stops without
            // clearing emitting and later emissions stay blocked.
            if (q.accept(this.downstream)) {
                return;
            }
        }
    }

    @Override
    public void request(long n) {
        this.upstream.request(n);
    }

    @Override
    public void cancel() {
        this.upstream.cancel();
    }
}
