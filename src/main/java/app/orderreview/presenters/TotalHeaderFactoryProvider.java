/*
 * Factory for TotalHeaderPresenter.Factory: create keeps the presenter provider, and each get
 * resolves it and wraps the result in a new binder through newInstance.
 */
package app.orderreview.presenters;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TotalHeaderFactoryProvider implements Factory<TotalHeaderPresenter.Factory> {
    private final Provider<TotalHeaderPresenter> provider;

    private TotalHeaderFactoryProvider(Provider<TotalHeaderPresenter> provider) {
        this.provider = provider;
    }

    public static TotalHeaderFactoryProvider create(Provider<TotalHeaderPresenter> provider) {
        return new TotalHeaderFactoryProvider(provider);
    }

    public static TotalHeaderPresenter.Factory newInstance(TotalHeaderPresenter totalHeaderPresenter) {
        return new TotalHeaderPresenter.Factory(totalHeaderPresenter);
    }

    @Override
    public TotalHeaderPresenter.Factory get() {
        return newInstance(this.provider.get());
    }
}
