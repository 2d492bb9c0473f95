/*
 * Dagger factory that builds ProductDetailArguments by passing a ProductArgsMapper to the module's
 * create method. create() stores the module and the mapper's Provider, and each get() resolves a
 * mapper and calls provideUseCase, which throws instead of returning null.
 */
package app.pdp.di;

import pdp.productnumber.ProductArgsMapper;

import app.productdetail2.ProductDetailArguments;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UseCaseFactory implements Factory<ProductDetailArguments> {
    private final ProductDetailModule module;

    private final Provider<ProductArgsMapper> source;

    private UseCaseFactory(ProductDetailModule module,
                           Provider<ProductArgsMapper> source) {
        this.module = module;
        this.source = source;
    }

    @Override
    public ProductDetailArguments get() {
        // The mapper is fetched on every get(), not at construction, so the Provider's own scoping
        // decides whether calls share one mapper.
        return provideUseCase(module, source.get());
    }

    public static UseCaseFactory create(ProductDetailModule module,
                                        Provider<ProductArgsMapper> source) {
        return new UseCaseFactory(module, source);
    }

    /**
     * Static path for callers that already hold the module and a resolved mapper.
     */
    public static ProductDetailArguments provideUseCase(ProductDetailModule instance,
                                                        ProductArgsMapper args) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance.create(args));
    }
}
