/*
 * Dagger factory that builds an ExpressCheckoutUserConverter and gives it a converter from
 * GooglePayAddress to the PayPal AddressDTO. create() keeps the provider. Each get() asks the
 * provider for the address converter and builds a new ExpressCheckoutUserConverter around it.
 */
package app.checkout.mapper;

import googlepay.GooglePayAddress;
import com.evtetra.common.model.dto.paypal.AddressDTO;
import com.evtetra.common.utils.converters.Converter;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ExpressCheckoutUserConverterFactory implements Factory<ExpressCheckoutUserConverter>
{
    private final Provider<Converter<GooglePayAddress, AddressDTO>> addressConverterProvider;

    private ExpressCheckoutUserConverterFactory(Provider<Converter<GooglePayAddress, AddressDTO>> addressConverterProvider) {
        this.addressConverterProvider = addressConverterProvider;
    }

    public static ExpressCheckoutUserConverterFactory create(Provider<Converter<GooglePayAddress, AddressDTO>> addressConverterProvider) {
        return new ExpressCheckoutUserConverterFactory(addressConverterProvider);
    }

    /**
     * Static entry for when the address converter is supplied directly rather than through a
     * provider.
     */
    public static ExpressCheckoutUserConverter newInstance(Converter<GooglePayAddress, AddressDTO> addressConverter)
    {
        return new ExpressCheckoutUserConverter(addressConverter);
    }

    @Override
    public ExpressCheckoutUserConverter get() {
        return newInstance(addressConverterProvider.get());
    }
}
