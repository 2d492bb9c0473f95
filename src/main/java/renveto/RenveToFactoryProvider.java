/*
 * Dependency-injection factory. create only stores the providers, and get resolves the presenter
 * first and then the view.
 */
package renveto;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Supplies a RenveToFactory built from a fresh presenter and view per get().
 */
public final class RenveToFactoryProvider implements Factory<RenveToFactory> {
    private final Provider<RenveToPresenterImpl> presenterProvider;
    private final Provider<RenveToViewImpl> viewProvider;

    private RenveToFactoryProvider(final Provider<RenveToPresenterImpl> presenterProvider, final Provider<RenveToViewImpl> viewProvider) {
        this.presenterProvider = presenterProvider;
        this.viewProvider = viewProvider;
    }

    public static RenveToFactoryProvider create(final Provider<RenveToPresenterImpl> presenterProvider, final Provider<RenveToViewImpl> viewProvider) {
        return new RenveToFactoryProvider(presenterProvider, viewProvider);
    }

    /**
     * Static path for callers that already hold both objects. It can reach the package-private
     * RenveToFactory constructor because it is in the same package.
     */
    public static RenveToFactory createInstance(final RenveToPresenterImpl presenter, final RenveToViewImpl view) {
        return new RenveToFactory(presenter, view);
    }

    @Override
    public RenveToFactory get() {
        return createInstance(presenterProvider.get(), viewProvider.get());
    }
}
