/*
 * Dagger factory that builds a PayPalExpressRequestConverter and supplies the converter from
 * PayPalAddress to AddressDTO that it uses for both billing and shipping. create() stores the
 * provider. Each get() resolves it once and builds a new converter around the result.
 */
package app.checkout.mapper;

import app.fenvelin.factory.PayPalAddress;
import com.evtetra.common.model.dto.paypal.AddressDTO;
import com.evtetra.common.utils.converters.Converter;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PayPalExpressRequestConverterFactory implements Factory<PayPalExpressRequestConverter>
{
    private final Provider<Converter<PayPalAddress, AddressDTO>> addressConverterProvider;

    private PayPalExpressRequestConverterFactory(Provider<Converter<PayPalAddress, AddressDTO>> addressConverterProvider) {
        this.addressConverterProvider = addressConverterProvider;
    }

    public static PayPalExpressRequestConverterFactory create(Provider<Converter<PayPalAddress, AddressDTO>> addressConverterProvider) {
        return new PayPalExpressRequestConverterFactory(addressConverterProvider);
    }

    /**
     * Direct construction for callers that already have the address converter.
     */
    public static PayPalExpressRequestConverter newInstance(Converter<PayPalAddress, AddressDTO> addressConverter)
    {
        return new PayPalExpressRequestConverter(addressConverter);
    }

    @Override
    public PayPalExpressRequestConverter get() {
        return newInstance(addressConverterProvider.get());
    }
}
