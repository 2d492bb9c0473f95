/*
 * Builds ProductDetailArguments by resolving a DetailArgumentsParser from its provider and passing
 * it, with the held ProductDetailModule, to provideScreenState. A null result is rejected by
 * Dagger's checkNotNullFromProvides with a NullPointerException.
 */
package app.di8;

import app.productdetail2.ProductDetailArguments;

import app.productdetail.model.DetailArgumentsParser;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CoreApiFactory implements Factory<ProductDetailArguments> {
    private final ProductDetailModule module;

    private final Provider<DetailArgumentsParser> dependencyProvider;

    private CoreApiFactory(ProductDetailModule module, Provider<DetailArgumentsParser> dependencyProvider) {
        this.module = module;
        this.dependencyProvider = dependencyProvider;
    }

    @Override
    public ProductDetailArguments get() {
        // The parser is fetched on every get, so each call uses whatever that provider binding
        // returns at that moment.
        return provide(module, dependencyProvider.get());
    }

    public static CoreApiFactory create(ProductDetailModule module,
            Provider<DetailArgumentsParser> dependencyProvider) {
        return new CoreApiFactory(module, dependencyProvider);
    }

    public static ProductDetailArguments provide(ProductDetailModule module, DetailArgumentsParser argumentsParser) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideScreenState(argumentsParser));

    }
}
