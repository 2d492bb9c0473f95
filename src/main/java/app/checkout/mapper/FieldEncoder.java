/*
 * Dagger factory that builds an AdditionalGiftOptionAttributesBoConverter and injects a converter
 * from AdditionalAttributeBO to AdditionalAttribute. create() stores only the provider. Each get()
 * resolves the provider and wraps the result in a new converter instance.
 */
package app.checkout.mapper;

import com.evtetra.common.model.dto.cart.AdditionalAttribute;
import com.evtetra.common.utils.converters.Converter;
import com.evtetra.models.bo.checkout.AdditionalAttributeBO;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FieldEncoder implements Factory<AdditionalGiftOptionAttributesBoConverter>
{
    private final Provider<Converter<AdditionalAttributeBO, AdditionalAttribute>> attributeConverterProvider;

    private FieldEncoder(Provider<Converter<AdditionalAttributeBO, AdditionalAttribute>> attributeConverterProvider) {
        this.attributeConverterProvider = attributeConverterProvider;
    }

    public static FieldEncoder create(Provider<Converter<AdditionalAttributeBO, AdditionalAttribute>> attributeConverterProvider) {
        return new FieldEncoder(attributeConverterProvider);
    }

    /**
     * Does the same wiring as get(), for callers that already hold the attribute converter.
     */
    public static AdditionalGiftOptionAttributesBoConverter newInstance(Converter<AdditionalAttributeBO, AdditionalAttribute> attributeConverter)
    {
        return new AdditionalGiftOptionAttributesBoConverter(attributeConverter);
    }

    @Override
    public AdditionalGiftOptionAttributesBoConverter get() {
        return newInstance(attributeConverterProvider.get());
    }
}
