package com.melvarel.sdk;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

/**
 * A LiveData stream of SDK events. An observer added as sticky receives the current value (if
 * any) and stays silent after its first emission; other observers receive every value.
 */
class LiveEvent<T> extends MutableLiveData<T> {

    void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer, boolean hasToBeSticky) {
        if (!hasToBeSticky) {
            observe(owner, observer);
            return;
        }
        observe(owner, new Observer<T>() {
            @Override
            public void onChanged(T value) {
                removeObserver(this);
                observer.onChanged(value);
            }
        });
    }
}
