package app.checkout.mapper;

import com.evtetra.common.model.dto.cart.ShippingItem;
import com.evtetra.common.utils.converters.Converter;
import com.evtetra.models.bo.checkout.LineItemBO;
import yq0.e_2;
import yq0.j_2;

/**
 * Factory for DeliveryOptionDtoConverter. Each get() pulls a fresh line-item converter from the
 * provider and returns a new converter, with no caching.
 */
public final class DeliveryOptionDtoConverterFactory implements e_2<DeliveryOptionDtoConverter>
{
    private final j_2<Converter<ShippingItem, LineItemBO>> lineItemConverterProvider;

    private DeliveryOptionDtoConverterFactory(j_2<Converter<ShippingItem, LineItemBO>> lineItemConverterProvider) {
        this.lineItemConverterProvider = lineItemConverterProvider;
    }

    public static DeliveryOptionDtoConverterFactory create(j_2<Converter<ShippingItem, LineItemBO>> lineItemConverterProvider) {
        return new DeliveryOptionDtoConverterFactory(lineItemConverterProvider);
    }

    public static DeliveryOptionDtoConverter newInstance(Converter<ShippingItem, LineItemBO> lineItemConverter)
    {
        return new DeliveryOptionDtoConverter(lineItemConverter);
    }

    @Override
    public DeliveryOptionDtoConverter get() {
        return newInstance(lineItemConverterProvider.get());
    }
}
