package com.evtetra.common.utils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.MutableLiveData;

import java.util.concurrent.atomic.AtomicBoolean;

import timber.log.Timber;

/**
 * An observable that delivers each value set through setValue() or call() only once.
 * <p>
 * Note that only one observer is going to be notified of changes.
 */

public class SingleLiveEvent<T> extends MutableLiveData<T> {

    /**
     * Set by every setValue and cleared by the first dispatch, so each value goes out once, even
     * after the observer resubscribes.
     */
    private final AtomicBoolean mPending = new AtomicBoolean(false);

    @Override
    public void observe(LifecycleOwner owner, final Observer<? super T> observer) {
        // All observers share one pending flag, so only the first one to run its dispatch gets a
        // given value.
        if (hasActiveObservers()) {
            Timber.w("Multiple observers registered but only one will be notified of changes.");
        }

        // Forward only values that are still pending
        super.observe(owner, t -> dispatchIfPending(observer, t));
    }

    @Override
    public void setValue(T t) {
        mPending.set(true);
        super.setValue(t);
    }

    /**
     * Fires the event with a null payload.
     */
    public void call() {
        setValue(null);
    }

    private void dispatchIfPending(Observer<? super T> observer, T t) {
        if (mPending.compareAndSet(true, false)) {
            observer.onChanged(t);
        }
    }
}
