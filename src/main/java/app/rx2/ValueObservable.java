package app.rx2;

import reactive.Observable2;
import reactive.Observer2;

/**
 * An {@link Observable2} that emits its current value to each observer upon subscription.
 */
public abstract class ValueObservable<T> extends Observable2<T> {
    @Override
    protected final void subscribeActual(Observer2<? super T> observer) {
        emitTo(observer);
        observer.onNext(currentValue());
    }

    /**
     * @return current value to emit upon subscription.
     */
    protected abstract T currentValue();

    /**
     * @param observer observer to subscribe.
     * @see Observable2#subscribeActual(Observer2)
     */
    protected abstract void emitTo(Observer2<? super T> observer);

    /**
     * @return an observable that subscribes without emitting the current value first.
     */
    public final Observable2<T> asObservable() {
        return new ObservableDelegate();
    }

    /**
     * Subscribes through emitTo alone, so observers receive only later emissions and never the
     * current value.
     */
    private final class ObservableDelegate extends Observable2<T> {
        @Override
        protected void subscribeActual(Observer2<? super T> observer) {
            emitTo(observer);
        }
    }
}
