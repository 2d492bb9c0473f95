package app.checkout.mapper;

import app.fenvelin.factory.PayPalAddress;
import com.evtetra.common.model.dto.paypal.AddressDTO;
import com.evtetra.common.utils.converters.Converter;
import yq0.e_2;
import yq0.j_2;

/**
 * Factory for PayPalExpressRequestConverter. The address converter is fetched from the provider on
 * every get(), and each call builds a new instance.
 */
public final class PayPalExpressRequestConverterFactory implements e_2<PayPalExpressRequestConverter>
{
    private final j_2<Converter<PayPalAddress, AddressDTO>> addressConverterProvider;

    private PayPalExpressRequestConverterFactory(j_2<Converter<PayPalAddress, AddressDTO>> addressConverterProvider) {
        this.addressConverterProvider = addressConverterProvider;
    }

    public static PayPalExpressRequestConverterFactory create(j_2<Converter<PayPalAddress, AddressDTO>> addressConverterProvider) {
        return new PayPalExpressRequestConverterFactory(addressConverterProvider);
    }

    public static PayPalExpressRequestConverter newInstance(Converter<PayPalAddress, AddressDTO> addressConverter)
    {
        return new PayPalExpressRequestConverter(addressConverter);
    }

    @Override
    public PayPalExpressRequestConverter get() {
        return newInstance(addressConverterProvider.get());
    }
}
