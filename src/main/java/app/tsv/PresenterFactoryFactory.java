/*
 * Dagger factory that builds a PresenterFactory from a presenter provider and a view provider; get
 * asks each provider once per call and passes both results to newInstance, which can also be
 * called directly to skip the providers.
 */
package app.tsv;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PresenterFactoryFactory implements Factory<PresenterFactory> {
    private final Provider<TsvPresenterImpl> presenterProvider;

    private final Provider<TsvModule> viewProvider;

    private PresenterFactoryFactory(
        Provider<TsvPresenterImpl> presenterProvider, Provider<TsvModule> viewProvider) {
        this.presenterProvider = presenterProvider;
        this.viewProvider = viewProvider;
    }

    public static PresenterFactoryFactory create(
        Provider<TsvPresenterImpl> presenterProvider, Provider<TsvModule> viewProvider) {
        return new PresenterFactoryFactory(presenterProvider, viewProvider);
    }

    public static PresenterFactory newInstance(TsvPresenterImpl presenter, TsvModule view) {
        return new PresenterFactory(presenter, view);
    }

    @Override
    public PresenterFactory get() {
        // The presenter is requested before the view, matching the constructor's argument order.
        return newInstance(presenterProvider.get(), viewProvider.get());
    }
}
