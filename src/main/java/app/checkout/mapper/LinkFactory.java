/*
 * Dagger factory that builds an AdditionalGiftOptionAttributesConverter and injects a converter
 * from AdditionalAttribute to AdditionalAttributeBO. That is the reverse direction of the one
 * FieldEncoder injects. create() keeps the provider, and each get() resolves it again and builds a
 * new converter.
 */
package app.checkout.mapper;

import com.evtetra.common.model.dto.cart.AdditionalAttribute;
import com.evtetra.common.utils.converters.Converter;
import com.evtetra.models.bo.checkout.AdditionalAttributeBO;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LinkFactory implements Factory<AdditionalGiftOptionAttributesConverter>
{
    private final Provider<Converter<AdditionalAttribute, AdditionalAttributeBO>> attributeConverterProvider;

    private LinkFactory(Provider<Converter<AdditionalAttribute, AdditionalAttributeBO>> attributeConverterProvider) {
        this.attributeConverterProvider = attributeConverterProvider;
    }

    public static LinkFactory create(Provider<Converter<AdditionalAttribute, AdditionalAttributeBO>> attributeConverterProvider) {
        return new LinkFactory(attributeConverterProvider);
    }

    /**
     * Static path for when the attribute converter is already resolved.
     */
    public static AdditionalGiftOptionAttributesConverter newInstance(Converter<AdditionalAttribute, AdditionalAttributeBO> attributeConverter)
    {
        return new AdditionalGiftOptionAttributesConverter(attributeConverter);
    }

    @Override
    public AdditionalGiftOptionAttributesConverter get() {
        return newInstance(attributeConverterProvider.get());
    }
}
