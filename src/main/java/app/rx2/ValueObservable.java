package app.rx2;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;

/**
 * An {@link Observable} that emits its current value to each observer upon subscription.
 */
public abstract class ValueObservable<T> extends Observable<T> {
    @Override
    protected final void subscribeActual(Observer<? super T> observer) {
        emitTo(observer);
        observer.onNext(currentValue());
    }

    /**
     * @return current value to emit upon subscription.
     */
    protected abstract T currentValue();

    /**
     * @param observer observer to subscribe.
     * @see Observable#subscribeActual(Observer)
     */
    protected abstract void emitTo(Observer<? super T> observer);

    /**
     * @return an observable that subscribes without emitting the current value first.
     */
    public final Observable<T> asObservable() {
        return new ObservableDelegate();
    }

    /**
     * Subscribes through emitTo alone, so observers receive only later emissions and never the
     * current value.
     */
    private final class ObservableDelegate extends Observable<T> {
        @Override
        protected void subscribeActual(Observer<? super T> observer) {
            emitTo(observer);
        }
    }
}
