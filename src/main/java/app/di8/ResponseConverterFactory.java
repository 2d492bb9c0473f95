/*
 * Supplies a Converter from Product2 to OptionValue by handing a ProductSummaryConverter to the
 * held ProductDetailModule's provideConverter. get resolves that mapper on each call and delegates
 * to provide, where a null converter fails Dagger's check.
 */
package app.di8;

import com.evtetra.common.utils.converters.Converter;

import app.di6.ProductSummaryConverter;

import app.product2.OptionValue;

import app.product3.Product2;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ResponseConverterFactory implements Factory<Converter<Product2, OptionValue>> {
    private final ProductDetailModule module;

    private final Provider<ProductSummaryConverter> mapperProvider;

    private ResponseConverterFactory(ProductDetailModule module, Provider<ProductSummaryConverter> mapperProvider) {
        this.module = module;
        this.mapperProvider = mapperProvider;
    }

    @Override
    public Converter<Product2, OptionValue> get() {
        // Because the mapper is resolved on each call, two get calls may yield converters built
        // around different mapper instances, depending on how the mapper binding is scoped.
        return provide(module, mapperProvider.get());
    }

    public static ResponseConverterFactory create(
            ProductDetailModule module,
            Provider<ProductSummaryConverter> mapperProvider) {
        return new ResponseConverterFactory(module, mapperProvider);
    }

    public static Converter<Product2, OptionValue> provide(ProductDetailModule module,
            ProductSummaryConverter mapper) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideConverter(mapper));
    }
}
