/*
 * Dagger factory that builds a ProductGridAttacher from a presenter provider and a view provider.
 */
package productgrid;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProductGridAttacherFactory implements Factory<ProductGridAttacher> {
    private final Provider<ProductGridPresenterImpl> presenterProvider;

    private final Provider<ProductGridModuleView> viewProvider;

    /**
     * Private: instances come from create, which only stores the two providers.
     */
    private ProductGridAttacherFactory(Provider<ProductGridPresenterImpl> presenterProvider, Provider<ProductGridModuleView> viewProvider) {
        this.presenterProvider = presenterProvider;
        this.viewProvider = viewProvider;
    }

    @Override
    public ProductGridAttacher get() {
        // Each call asks both providers again, so whether attachers share a presenter or view
        // depends on how those providers are scoped.
        return newInstance(presenterProvider.get(), viewProvider.get());
    }

    public static ProductGridAttacherFactory create(Provider<ProductGridPresenterImpl> presenterProvider,
            Provider<ProductGridModuleView> viewProvider) {
        return new ProductGridAttacherFactory(presenterProvider, viewProvider);
    }

    public static ProductGridAttacher newInstance(ProductGridPresenterImpl presenter, ProductGridModuleView view) {
        return new ProductGridAttacher(presenter, view);
    }
}
