/*
 * Flowable operator that maps each upstream item to a SingleSource, subscribes to it, and emits
 * the Single results downstream in the order they complete, within downstream demand.
 * FlatMapSingleSubscriber holds the shared state. Its own AtomicInteger value is a work counter
 * that lets only one thread emit at a time, through drainLoop. The active counter decides when
 * everything has finished, and a lazily created queue holds results that cannot be emitted at
 * once. The stream terminates only when active reaches zero and the queue is empty, or earlier on
 * an error when errors are not delayed.
 */
package app.rx.operators;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class FlatMapSingleOperator<T, R> extends UpstreamSingleOperator<T, R> {

    final io.reactivex.functions.Function<? super T, ? extends SingleSource<? extends R>> mapper;
    /**
     * When false, the first error disposes the inner sources and is emitted as soon as the drain
     * sees it. When true, errors are collected and emitted only after every source has finished.
     */
    final boolean delayErrors;
    /**
     * Caps how many upstream items are requested ahead. Integer.MAX_VALUE means unbounded, which
     * also turns off the replacement requests made after each result.
     */
    final int maxConcurrency;

    public FlatMapSingleOperator(io.reactivex.rxjava3.core.Flowable<T> source, io.reactivex.functions.Function<? super T, ? extends SingleSource<? extends R>> mapper, boolean delayError, int maxConcurrency) {
        super(source);
        this.mapper = mapper;
        this.delayErrors = delayError;
        this.maxConcurrency = maxConcurrency;
    }

    @Override
    protected void subscribeActual(org.reactivestreams.Subscriber<? super R> subscriber) {
        // Each downstream subscriber gets its own FlatMapSingleSubscriber, so subscriptions share
        // no state.
        source.subscribe(new FlatMapSingleSubscriber<T, R>(subscriber, mapper, delayErrors, maxConcurrency));
    }

    /**
     * Extends AtomicInteger as the drain work counter. Zero means no drain is running, and moving
     * it up from zero grants the sole right to emit downstream.
     */
    static final class FlatMapSingleSubscriber<T, R> extends AtomicInteger implements io.reactivex.rxjava3.core.FlowableSubscriber<T>, org.reactivestreams.Subscription {

        final org.reactivestreams.Subscriber<? super R> downstream;
        final io.reactivex.functions.Function<? super T, ? extends SingleSource<? extends R>> mapper;
        final boolean delayErrors;
        final int maxConcurrency;

        /**
         * Outstanding downstream demand; request adds to it and produced subtracts what was
         * emitted.
         */
        final AtomicLong requested;

        /**
         * Holds every live InnerObserver so that cancel or a fail-fast error can dispose them all
         * together.
         */
        final io.reactivex.rxjava3.disposables.CompositeDisposable disposables;

        /**
         * Collects errors from upstream and from the inners. Once terminate() has run,
         * addThrowable reports false, and later errors go to RxJavaPlugins.onError instead.
         */
        final io.reactivex.internal.util.AtomicThrowable errors;

        final AtomicInteger active;

        /**
         * Created on first need by getOrCreateQueue; null means nothing has been queued yet.
         */
        final AtomicReference<io.reactivex.rxjava3.operators.SpscLinkedArrayQueue<R>> queue;

        org.reactivestreams.Subscription upstream;

        /**
         * Volatile so that a cancel made on any thread is seen by drain loops and by onNext before
         * it starts a new inner.
         */
        volatile boolean cancelled;

        FlatMapSingleSubscriber(org.reactivestreams.Subscriber<? super R> actual, io.reactivex.functions.Function<? super T, ? extends SingleSource<? extends R>> mapper, boolean delayErrors, int maxConcurrency) {
            this.downstream = actual;
            this.mapper = mapper;
            this.delayErrors = delayErrors;
            this.maxConcurrency = maxConcurrency;
            this.requested = new AtomicLong();
            this.disposables = new io.reactivex.rxjava3.disposables.CompositeDisposable();
            this.errors = new io.reactivex.internal.util.AtomicThrowable();
            // counts the upstream itself plus every running inner source
            this.active = new AtomicInteger(1);
            this.queue = new AtomicReference<>();
        }

        @Override
        public void onSubscribe(org.reactivestreams.Subscription s) {
            // validate accepts only the first subscription and keeps that upstream.
            if (io.reactivex.rxjava3.internal.subscriptions.SubscriptionHelper.validate(this.upstream, s)) {
                this.upstream = s;

                // Downstream gets this object as its Subscription before any upstream request is
                // made, so downstream requests reach request() here.
                downstream.onSubscribe(this);

                int maxConcurrency = this.maxConcurrency;

                // With maxConcurrency 4, for example, only four items are requested at first. Each
                // result emitted downstream, and each inner error when errors are delayed, asks
                // upstream for one more.
                if (maxConcurrency == Integer.MAX_VALUE) {
                    s.request(Long.MAX_VALUE);
                } else {
                    s.request(maxConcurrency);
                }
            }
        }

        @Override
        public void onNext(T item) {
            SingleSource<? extends R> source;

            try {
                // A null SingleSource from the mapper is handled the same way as a thrown
                // exception.
                source = io.reactivex.internal.functions.ObjectHelper.requireNonNull(mapper.apply(item), "The mapper returned a null SingleSource");
            } catch (Throwable ex) {
                // Fatal errors are rethrown. Any other failure cancels upstream and goes through
                // onError, which also removes the upstream's count from active.
                io.reactivex.rxjava3.exceptions.Exceptions.throwIfFatal(ex);
                upstream.cancel();
                onError(ex);
                return;
            }

            // Counted before subscribing, so a Single that succeeds synchronously cannot bring
            // active to zero and end the stream early.
            active.getAndIncrement();

            InnerObserver inner = new InnerObserver();

            // add returns false once the composite is disposed, so no inner is started after
            // cancel or after a fail-fast error.
            if (!cancelled && disposables.add(inner)) {
                source.subscribe(inner);
            }
        }

        @Override
        public void onError(Throwable t) {
            // Removes the upstream's own count before recording the error.
            active.decrementAndGet();
            if (errors.addThrowable(t)) {
                // Fail-fast mode disposes all running inners, and the drain then emits the error.
                if (!delayErrors) {
                    disposables.dispose();
                }
                tryDrain();
            } else {
                // The error arrived after termination, so it goes to the global handler.
                io.reactivex.rxjava3.plugins.RxJavaPlugins.onError(t);
            }
        }

        @Override
        public void onComplete() {
            // Completion is signalled only after the running inners finish as well. For example,
            // active falls from 1 to 0 here only if no inner is still running.
            active.decrementAndGet();
            tryDrain();
        }

        @Override
        public void request(long n) {
            // validate rejects non-positive amounts, and BackpressureHelper.add caps the total at
            // Long.MAX_VALUE.
            if (io.reactivex.rxjava3.internal.subscriptions.SubscriptionHelper.validate(n)) {
                io.reactivex.internal.util.BackpressureHelper.add(requested, n);
                tryDrain();
            }
        }

        @Override
        public void cancel() {
            // Once this flag is set, any running or later drain clears the queue and returns
            // without signalling downstream.
            cancelled = true;
            upstream.cancel();
            disposables.dispose();
        }

        /**
         * Drops any buffered results when the stream stops early.
         */
        void clearCurrent() {
            io.reactivex.rxjava3.operators.SpscLinkedArrayQueue<R> q = queue.get();
            if (q != null) {
                q.clear();
            }
        }

        /**
         * Only the caller that moves the counter up from 0 enters drainLoop. Other callers only
         * increment it, which makes the running loop take another pass instead of running at the
         * same time.
         */
        void tryDrain() {
            if (getAndIncrement() == 0) {
                drainLoop();
            }
        }

        // Emits queued results up to the requested amount, then checks for termination
        void drainLoop() {
            final org.reactivestreams.Subscriber<? super R> actual = this.downstream;
            AtomicInteger active = this.active;
            AtomicReference<io.reactivex.rxjava3.operators.SpscLinkedArrayQueue<R>> queue = this.queue;

            // Records how much of the counter this pass accounts for; it is subtracted at the end
            // of the pass.
            int missed = 1;
            for (;;) {
                // r is a snapshot of demand and e counts the items emitted in this pass. For
                // example, with r = 3 and five results queued, three go out and two wait for more
                // requests.
                long r = this.requested.get();
                long e = 0L;

                while (e != r) {
                    if (cancelled) {
                        clearCurrent();
                        return;
                    }
                    // In fail-fast mode any recorded error ends the stream at once and drops the
                    // queued results.
                    if (!delayErrors) {
                        Throwable error = errors.get();
                        if (error != null) {
                            error = errors.terminate();
                            clearCurrent();

                            actual.onError(error);
                            return;
                        }
                    }

                    // active is read before polling. Inners queue their value before they
                    // decrement active, so a zero seen here means an empty poll really marks the
                    // end.
                    boolean isDone = active.get() == 0;

                    io.reactivex.rxjava3.operators.SpscLinkedArrayQueue<R> q = queue.get();
                    R v = q != null ? q.poll() : null;

                    boolean empty = v == null;
                    // When errors are delayed, the collected error is emitted here in place of
                    // completion.
                    if (isDone && empty) {
                        Throwable ex = errors.terminate();
                        if (ex != null) {
                            actual.onError(ex);
                        } else {
                            actual.onComplete();
                        }
                        return;
                    }

                    // Nothing is queued but sources are still running, so leave the inner loop and
                    // wait.
                    if (empty) {
                        break;
                    }

                    actual.onNext(v);

                    e++;
                }

                // Demand is used up or was zero. Cancel, errors and completion still need
                // checking, because termination needs no demand.
                if (e == r) {
                    if (cancelled) {
                        clearCurrent();
                        return;
                    }
                    if (!delayErrors) {
                        Throwable error = errors.get();
                        if (error != null) {
                            error = errors.terminate();
                            clearCurrent();

                            actual.onError(error);
                            return;
                        }
                    }

                    boolean isDone = active.get() == 0;

                    io.reactivex.rxjava3.operators.SpscLinkedArrayQueue<R> q = queue.get();

                    // A queue that has not been created counts as empty.
                    boolean empty = q != null ? q.isEmpty() : true;
                    if (isDone && empty) {
                        Throwable ex = errors.terminate();
                        if (ex != null) {
                            actual.onError(ex);
                        } else {
                            actual.onComplete();
                        }
                        return;
                    }
                }

                // Subtracts what was emitted from demand. In bounded mode it also asks upstream
                // for the same number of new items, to replace the inners that finished.
                if (e != 0L) {
                    io.reactivex.internal.util.BackpressureHelper.produced(requested, e);
                    if (maxConcurrency != Integer.MAX_VALUE) {
                        upstream.request(e);
                    }
                }

                // Subtracts what this pass handled, and a nonzero result means more work arrived
                // meanwhile. For example, a counter of 3 with missed 1 leaves 2, and the next pass
                // subtracts 2.
                missed = addAndGet(-missed);
                if (missed == 0) {
                    break;
                }
            }
        }

        /**
         * Compare-and-set loop so that concurrent callers end up with one queue. A caller that
         * loses the race drops its new queue and reads the winner's.
         */
        io.reactivex.rxjava3.operators.SpscLinkedArrayQueue<R> getOrCreateQueue() {
            for (;;) {
                io.reactivex.rxjava3.operators.SpscLinkedArrayQueue<R> current = queue.get();
                if (current != null) {
                    return current;
                }
                // Flowable.bufferSize() sets the size of each array segment; the linked queue adds
                // segments as it fills.
                current = new io.reactivex.rxjava3.operators.SpscLinkedArrayQueue<>(io.reactivex.rxjava3.core.Flowable.bufferSize());
                if (queue.compareAndSet(null, current)) {
                    return current;
                }
            }
        }

        void innerError(InnerObserver inner, Throwable e) {
            // Removes the finished inner from the composite before recording its error.
            disposables.delete(inner);
            if (errors.addThrowable(e)) {
                if (!delayErrors) {
                    // Fail fast: stop upstream and dispose the remaining inners, and the drain
                    // will emit the error.
                    upstream.cancel();
                    disposables.dispose();
                } else {
                    // With delayed errors, bounded mode replaces the failed inner by requesting
                    // one more upstream item.
                    if (maxConcurrency != Integer.MAX_VALUE) {
                        upstream.request(1);
                    }
                }
                // Decremented only after the error is recorded, so a drain that sees active at
                // zero also sees the error.
                active.decrementAndGet();
                tryDrain();
            } else {
                io.reactivex.rxjava3.plugins.RxJavaPlugins.onError(e);
            }
        }

        void innerSuccess(InnerObserver inner, R value) {
            // Removes the finished inner from the composite so it is no longer disposed on cancel,
            // then hands on the value.
            disposables.delete(inner);
            // fast path: emit directly when no drain is running, otherwise queue the value
            if (get() == 0 && compareAndSet(0, 1)) {
                // Decremented first so that when this was the last running inner and upstream is
                // done, the value can be followed by termination right away.
                boolean isMax = active.decrementAndGet() == 0;
                // With demand the value is emitted directly; without demand it falls through to
                // the queue below.
                if (requested.get() != 0) {
                    downstream.onNext(value);

                    io.reactivex.rxjava3.operators.SpscLinkedArrayQueue<R> q = queue.get();
                    // Terminates only when nothing else is queued; otherwise the drain must first
                    // emit the queued items.
                    if (isMax && (q == null || q.isEmpty())) {
                        Throwable ex = errors.terminate();
                        if (ex != null) {
                            downstream.onError(ex);
                        } else {
                            downstream.onComplete();
                        }
                        return;
                    }
                    // Counts this direct emission against demand and, in bounded mode, asks
                    // upstream for a replacement item.
                    io.reactivex.internal.util.BackpressureHelper.produced(requested, 1);
                    if (maxConcurrency != Integer.MAX_VALUE) {
                        upstream.request(1);
                    }
                } else {
                    io.reactivex.rxjava3.operators.SpscLinkedArrayQueue<R> q = getOrCreateQueue();
                    // Inners may finish on different threads, so offers into this single-producer
                    // queue are serialized by locking it.
                    synchronized (q) {
                        q.offer(value);
                    }
                }
                // Releases the claim on the counter. If other work arrived meanwhile, the drain
                // loop runs to handle it.
                if (decrementAndGet() == 0) {
                    return;
                }
                drainLoop();
            } else {
                io.reactivex.rxjava3.operators.SpscLinkedArrayQueue<R> q = getOrCreateQueue();
                synchronized (q) {
                    q.offer(value);
                }
                // Decremented only after the offer, so a drain that reads active as zero already
                // finds this value queued.
                active.decrementAndGet();
                // If a drain is already running, the increment makes it take another pass and pick
                // up this value.
                if (getAndIncrement() != 0) {
                    return;
                }
                drainLoop();
            }
        }

        /**
         * Subscribes to one mapped Single, holds its Disposable so the composite can cancel it,
         * and passes the outcome to innerSuccess or innerError.
         */
        final class InnerObserver extends AtomicReference<io.reactivex.rxjava3.disposables.Disposable> implements SingleObserver<R>, io.reactivex.rxjava3.disposables.Disposable {

            @Override
            public void dispose() {
                io.reactivex.rxjava3.internal.disposables.DisposableHelper.dispose(this);
            }

            @Override
            public boolean isDisposed() {
                return io.reactivex.rxjava3.internal.disposables.DisposableHelper.isDisposed(get());
            }

            @Override
            public void onSubscribe(io.reactivex.rxjava3.disposables.Disposable d) {
                // setOnce keeps the first Disposable and disposes a late one at once if this
                // observer was already disposed.
                io.reactivex.rxjava3.internal.disposables.DisposableHelper.setOnce(this, d);
            }

            @Override
            public void onSuccess(R value) {
                innerSuccess(this, value);
            }

            @Override
            public void onError(Throwable e) {
                innerError(this, e);
            }
        }

    }

}
