package app.di8;

import app.productdetail2.ProductDetailArguments;

import app.productdetail.model.DetailArgumentsParser;

import yq0.e_2;
import yq0.j_2;

/**
 * Supplies ProductDetailArguments by letting the module turn a parser into screen state; the
 * module instance is held directly, not through a provider.
 */
public final class CoreApiFactory implements e_2<ProductDetailArguments> {
    private final ProductDetailModule module;

    private final j_2<DetailArgumentsParser> dependencyProvider;

    private CoreApiFactory(ProductDetailModule module, j_2<DetailArgumentsParser> dependencyProvider) {
        this.module = module;
        this.dependencyProvider = dependencyProvider;
    }

    @Override
    public ProductDetailArguments get() {
        return provide(module, dependencyProvider.get());
    }

    public static CoreApiFactory create(ProductDetailModule module,
            j_2<DetailArgumentsParser> dependencyProvider) {
        return new CoreApiFactory(module, dependencyProvider);
    }

    public static ProductDetailArguments provide(ProductDetailModule module, DetailArgumentsParser argumentsParser) {
        // Each call resolves a new parser from the provider and runs provideScreenState again, so
        // results are not shared between get() calls.
        return yq0.i_2.d(module.provideScreenState(argumentsParser));

    }
}
