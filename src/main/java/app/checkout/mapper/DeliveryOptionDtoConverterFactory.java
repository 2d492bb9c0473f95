/*
 * Dagger factory that builds a DeliveryOptionDtoConverter and supplies it with a converter from
 * ShippingItem to LineItemBO. create() only stores the provider. The line-item converter is
 * fetched in get(), once per call, and passed into a new instance.
 */
package app.checkout.mapper;

import com.evtetra.common.model.dto.cart.ShippingItem;
import com.evtetra.common.utils.converters.Converter;
import com.evtetra.models.bo.checkout.LineItemBO;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DeliveryOptionDtoConverterFactory implements Factory<DeliveryOptionDtoConverter>
{
    private final Provider<Converter<ShippingItem, LineItemBO>> lineItemConverterProvider;

    private DeliveryOptionDtoConverterFactory(Provider<Converter<ShippingItem, LineItemBO>> lineItemConverterProvider) {
        this.lineItemConverterProvider = lineItemConverterProvider;
    }

    public static DeliveryOptionDtoConverterFactory create(Provider<Converter<ShippingItem, LineItemBO>> lineItemConverterProvider) {
        return new DeliveryOptionDtoConverterFactory(lineItemConverterProvider);
    }

    /**
     * Direct construction path that skips the provider, for when the line-item converter is
     * already at hand.
     */
    public static DeliveryOptionDtoConverter newInstance(Converter<ShippingItem, LineItemBO> lineItemConverter)
    {
        return new DeliveryOptionDtoConverter(lineItemConverter);
    }

    @Override
    public DeliveryOptionDtoConverter get() {
        return newInstance(lineItemConverterProvider.get());
    }
}
