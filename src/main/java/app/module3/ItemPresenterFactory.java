/*
 * Supplies BrandCategoryDelegate instances for the dependency graph. Each get() resolves a
 * ViewCallback from the stored provider and passes it to newInstance, which constructs a new
 * delegate. create is the only way to obtain the factory, since its constructor is private.
 */
package app.module3;

import app.callbacks.ViewCallback;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ItemPresenterFactory implements Factory<BrandCategoryDelegate> {
    private final Provider<ViewCallback> provider;

    private ItemPresenterFactory(Provider<ViewCallback> provider) {
        this.provider = provider;
    }

    public static ItemPresenterFactory create(Provider<ViewCallback> provider) {
        return new ItemPresenterFactory(provider);
    }

    public static BrandCategoryDelegate newInstance(ViewCallback viewCallback) {
        return new BrandCategoryDelegate(viewCallback);
    }

    @Override
    public BrandCategoryDelegate get() {
        return newInstance(provider.get());
    }
}
