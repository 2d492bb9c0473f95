/*
 * Stores its upstream Disposable in an AtomicReference, runs onStart once that reference is first
 * set, and cancels upstream through dispose.
 */
package app.rx.observers;

import io.reactivex.rxjava3.internal.util.EndConsumerHelper;

import io.reactivex.rxjava3.core.Observer;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

/**
 * Observer that accepts only one upstream Disposable and can dispose it itself.
 */
public abstract class AbstractDisposableObserver<T> implements Observer<T>, Disposable {

    final AtomicReference<Disposable> disposable = new AtomicReference<>();

    @Override
    public final void onSubscribe(Disposable disposable) {
        // setOnce refuses and disposes any second Disposable, so onStart runs at most once.
        if (EndConsumerHelper.setOnce(this.disposable, disposable, getClass())) {
            onStart();
        }
    }

    @Override
    public final boolean isDisposed() {
        // dispose leaves the DISPOSED marker in the reference, which is what this compares
        // against.
        return disposable.get() == DisposableHelper.DISPOSED;
    }

    protected void onStart() {
    }

    @Override
    public final void dispose() {
        DisposableHelper.dispose(disposable);
    }
}
