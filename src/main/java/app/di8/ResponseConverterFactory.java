package app.di8;

import com.evtetra.common.utils.converters.Converter;

import app.di6.ProductSummaryConverter;

import app.product2.OptionValue;

import app.product3.Product2;

import yq0.e_2;
import yq0.j_2;

/**
 * Supplies a Converter from Product2 to OptionValue, built by the module from a
 * ProductSummaryConverter resolved on every get() call.
 */
public final class ResponseConverterFactory implements e_2<Converter<Product2, OptionValue>> {
    private final ProductDetailModule module;

    private final j_2<ProductSummaryConverter> mapperProvider;

    private ResponseConverterFactory(ProductDetailModule module, j_2<ProductSummaryConverter> mapperProvider) {
        this.module = module;
        this.mapperProvider = mapperProvider;
    }

    @Override
    public Converter<Product2, OptionValue> get() {
        return provide(module, mapperProvider.get());
    }

    public static ResponseConverterFactory create(
            ProductDetailModule module,
            j_2<ProductSummaryConverter> mapperProvider) {
        return new ResponseConverterFactory(module, mapperProvider);
    }

    public static Converter<Product2, OptionValue> provide(ProductDetailModule module,
            ProductSummaryConverter mapper) {
        // The mapper is resolved before the module call, so a failing mapper provider fails before
        // provideConverter runs.
        return yq0.i_2.d(module.provideConverter(mapper));
    }
}
