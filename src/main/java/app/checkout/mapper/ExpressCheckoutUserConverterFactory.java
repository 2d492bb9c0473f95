package app.checkout.mapper;

import googlepay.GooglePayAddress;
import com.evtetra.common.model.dto.paypal.AddressDTO;
import com.evtetra.common.utils.converters.Converter;
import yq0.e_2;
import yq0.j_2;

/**
 * Factory for ExpressCheckoutUserConverter. It takes a Google Pay address converter from the
 * provider on each get() and returns a new converter each time.
 */
public final class ExpressCheckoutUserConverterFactory implements e_2<ExpressCheckoutUserConverter>
{
    private final j_2<Converter<GooglePayAddress, AddressDTO>> addressConverterProvider;

    private ExpressCheckoutUserConverterFactory(j_2<Converter<GooglePayAddress, AddressDTO>> addressConverterProvider) {
        this.addressConverterProvider = addressConverterProvider;
    }

    public static ExpressCheckoutUserConverterFactory create(j_2<Converter<GooglePayAddress, AddressDTO>> addressConverterProvider) {
        return new ExpressCheckoutUserConverterFactory(addressConverterProvider);
    }

    public static ExpressCheckoutUserConverter newInstance(Converter<GooglePayAddress, AddressDTO> addressConverter)
    {
        return new ExpressCheckoutUserConverter(addressConverter);
    }

    @Override
    public ExpressCheckoutUserConverter get() {
        return newInstance(addressConverterProvider.get());
    }
}
