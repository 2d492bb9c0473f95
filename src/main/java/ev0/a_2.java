package ev0;

import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.functions.Consumer;

import io.reactivex.internal.operators.observable.ObservablePublishAlt;
import io.reactivex.internal.operators.observable.ObservablePublishClassic;
import io.reactivex.internal.operators.observable.ObservableRefCount;

public abstract class a_2<T> extends Observable<T> {

    /**
     * If this is a k0_2, wraps its c() value in a j0_2 instead of using this instance directly.
     */
    private a_2<T> T0() {
        if (this instanceof ObservablePublishClassic) {
            return io.reactivex.rxjava3.plugins.RxJavaPlugins.onAssembly(new ObservablePublishAlt<>(((ObservablePublishClassic<T>) this).publishSource()));
        }
        return this;
    }

    /**
     * Each call builds a new n0_2 around T0(), so callers get a fresh wrapper every time.
     */
    public Observable<T> U0() {
        return io.reactivex.rxjava3.plugins.RxJavaPlugins.onAssembly(new ObservableRefCount<>(T0()));
    }

    public abstract void S0(Consumer<? super Disposable> observer);

}
