package app.di8;

import com.evtetra.common.utils.converters.Converter;

import java.util.Map;

import app.detail.model.StatusInfo;

import app.product3.Product2;

import reviews.ReviewMapper;

import yq0.e_2;
import yq0.j_2;

/**
 * Supplies a Converter from map entries keyed by String with Product2 values to StatusInfo,
 * adapted from a ReviewMapper.
 */
public final class MapEntryConverterFactory implements
        e_2<Converter<Map.Entry<String, Product2>, StatusInfo>> {
    private final j_2<ReviewMapper> converterProvider;

    private MapEntryConverterFactory(j_2<ReviewMapper> converterProvider) {
        this.converterProvider = converterProvider;
    }

    @Override
    public Converter<Map.Entry<String, Product2>, StatusInfo> get() {
        return provide(converterProvider.get());
    }

    public static MapEntryConverterFactory create(
            j_2<ReviewMapper> converterProvider) {
        return new MapEntryConverterFactory(converterProvider);
    }

    public static Converter<Map.Entry<String, Product2>, StatusInfo> provide(ReviewMapper converter) {
        // adaptProductReviewConverter on NetworkModule.INSTANCE turns the mapper into this
        // converter type.
        return yq0.i_2.d(
                NetworkModule.INSTANCE.adaptProductReviewConverter(converter));
    }
}
