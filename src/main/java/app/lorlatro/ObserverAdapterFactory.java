/*
 * Each get() resolves the single ObserverAdapter provider and wraps the result in a new
 * ObserverAdapter.Observer. newInstance does the same for an instance already at hand.
 */
package app.lorlatro;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ObserverAdapterFactory implements Factory<ObserverAdapter.Observer> {
    private final Provider<ObserverAdapter> source;

    private ObserverAdapterFactory(Provider<ObserverAdapter> source) {
        this.source = source;
    }

    @Override
    public ObserverAdapter.Observer get() {
        return newInstance(source.get());
    }

    public static ObserverAdapterFactory create(
            Provider<ObserverAdapter> source) {
        return new ObserverAdapterFactory(source);
    }

    public static ObserverAdapter.Observer newInstance(ObserverAdapter source) {
        return new ObserverAdapter.Observer(source);
    }
}
