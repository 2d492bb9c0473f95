package ev0;

import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.functions.Consumer;

import io.reactivex.internal.operators.observable.ObservablePublishAlt;
import io.reactivex.internal.operators.observable.ObservablePublishClassic;
import io.reactivex.internal.operators.observable.ObservableRefCount;

public abstract class ConnectableObservable<T> extends Observable<T> {

    /**
     * If this is an ObservablePublishClassic, wraps its publishSource() in an ObservablePublishAlt
     * instead of using this instance directly.
     */
    private ConnectableObservable<T> onRefCount() {
        if (this instanceof ObservablePublishClassic) {
            return io.reactivex.rxjava3.plugins.RxJavaPlugins.onAssembly(new ObservablePublishAlt<>(((ObservablePublishClassic<T>) this).publishSource()));
        }
        return this;
    }

    /**
     * Each call builds a new ObservableRefCount around onRefCount(), so callers get a fresh wrapper
     * every time.
     */
    public Observable<T> refCount() {
        return io.reactivex.rxjava3.plugins.RxJavaPlugins.onAssembly(new ObservableRefCount<>(onRefCount()));
    }

    public abstract void connect(Consumer<? super Disposable> observer);

}
