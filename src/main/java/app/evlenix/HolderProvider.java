/*
 * Wraps a SolbelioModulePresenter in a SolbelioModulePresenterFactory for Dagger. create stores
 * the presenter provider, and get pulls one presenter from it and hands it to newHolder.
 */
package app.evlenix;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger factory that wraps a SolbelioModulePresenter from the given provider in a
 * SolbelioModulePresenterFactory.
 */
public final class HolderProvider implements Factory<SolbelioModulePresenter.SolbelioModulePresenterFactory> {
    private final Provider<SolbelioModulePresenter> provider;

    private HolderProvider(Provider<SolbelioModulePresenter> provider) {
        this.provider = provider;
    }

    public static HolderProvider create(Provider<SolbelioModulePresenter> provider) {
        return new HolderProvider(provider);
    }

    public static SolbelioModulePresenter.SolbelioModulePresenterFactory newHolder(SolbelioModulePresenter presenter) {
        return new SolbelioModulePresenter.SolbelioModulePresenterFactory(presenter);
    }

    @Override
    public SolbelioModulePresenter.SolbelioModulePresenterFactory get() {
        // Each call builds a fresh wrapper. Whether the presenter inside it is shared between
        // calls depends only on what the injected provider returns.
        return newHolder(provider.get());
    }
}
