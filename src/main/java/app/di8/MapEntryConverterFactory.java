/*
 * Turns a ProductEntryConverter into a Converter over String-to-Product2 map entries by passing it
 * to NetworkModule's INSTANCE. get resolves the converter provider on each call before delegating
 * to provide.
 */
package app.di8;

import com.evtetra.common.utils.converters.Converter;

import java.util.Map;

import app.detail.model.StatusInfo;

import app.product3.Product2;

import app.converter.ProductEntryConverter;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Supplies a Converter from map entries keyed by String with Product2 values to StatusInfo,
 * adapted from a ProductEntryConverter.
 */
public final class MapEntryConverterFactory implements
        Factory<Converter<Map.Entry<String, Product2>, StatusInfo>> {
    private final Provider<ProductEntryConverter> converterProvider;

    private MapEntryConverterFactory(Provider<ProductEntryConverter> converterProvider) {
        this.converterProvider = converterProvider;
    }

    @Override
    public Converter<Map.Entry<String, Product2>, StatusInfo> get() {
        // The provider is resolved when get runs, not in the constructor, so the converter binding
        // is fetched only when a converter is actually requested.
        return provide(converterProvider.get());
    }

    public static MapEntryConverterFactory create(
            Provider<ProductEntryConverter> converterProvider) {
        return new MapEntryConverterFactory(converterProvider);
    }

    public static Converter<Map.Entry<String, Product2>, StatusInfo> provide(ProductEntryConverter converter) {
        // A null from adaptProductReviewConverter makes Dagger's check throw a
        // NullPointerException.
        return dagger.internal.Preconditions.checkNotNullFromProvides(
                NetworkModule.INSTANCE.adaptProductReviewConverter(converter));
    }
}
