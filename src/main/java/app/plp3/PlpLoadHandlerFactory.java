/*
 * Builds PlpLoadHandler instances from a presenter provider and a delegate provider, calling each
 * of them once per get().
 */
package app.plp3;

import com.evtetra.cms.modules.modules.load.LoadingIndicatorModuleDelegateImpl;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PlpLoadHandlerFactory implements Factory<PlpLoadHandler> {
    private final Provider<PlpPresenter> presenter;
    private final Provider<LoadingIndicatorModuleDelegateImpl> delegate;

    private PlpLoadHandlerFactory(Provider<PlpPresenter> provider, Provider<LoadingIndicatorModuleDelegateImpl> provider2) {
        presenter = provider;
        delegate = provider2;
    }

    public static PlpLoadHandlerFactory create(Provider<PlpPresenter> provider, Provider<LoadingIndicatorModuleDelegateImpl> provider2) {
        return new PlpLoadHandlerFactory(provider, provider2);
    }

    /**
     * presenter is typed as Object and cast, so passing anything other than a PlpPresenter throws
     * ClassCastException here.
     */
    public static PlpLoadHandler newInstance(Object presenter, LoadingIndicatorModuleDelegateImpl loadingIndicatorModuleDelegateImpl) {
        return new PlpLoadHandler((PlpPresenter) presenter, loadingIndicatorModuleDelegateImpl);
    }

    @Override
    public PlpLoadHandler get() {
        return newInstance(presenter.get(), delegate.get());
    }
}
