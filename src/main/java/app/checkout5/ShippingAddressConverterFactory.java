package app.checkout5;

import app.module3.FieldListExtractor;
import app.checkout.mapper.PostalAddressMapper;
import dd0.PhoneNumberFormatter;

/**
 * Provider-style factory for ShippingAddressConverter. Each get call returns a new converter, so
 * every converter has its own result object.
 */
public final class ShippingAddressConverterFactory implements yq0.e_2<ShippingAddressConverter> {

    private final yq0.j_2<FieldListExtractor> gatewayProvider;
    private final yq0.j_2<PhoneNumberFormatter> phoneFormatterProvider;
    private final yq0.j_2<PostalAddressMapper> postalServiceProvider;

    private ShippingAddressConverterFactory(yq0.j_2<FieldListExtractor> gatewayProvider, yq0.j_2<PhoneNumberFormatter> phoneFormatterProvider, yq0.j_2<PostalAddressMapper> postalServiceProvider) {
        this.gatewayProvider = gatewayProvider;
        this.phoneFormatterProvider = phoneFormatterProvider;
        this.postalServiceProvider = postalServiceProvider;
    }

    public static ShippingAddressConverterFactory create(yq0.j_2<FieldListExtractor> gatewayProvider, yq0.j_2<PhoneNumberFormatter> phoneFormatterProvider, yq0.j_2<PostalAddressMapper> postalServiceProvider) {
        return new ShippingAddressConverterFactory(gatewayProvider, phoneFormatterProvider, postalServiceProvider);
    }

    public static ShippingAddressConverter newInstance(FieldListExtractor gateway,
                                                       PhoneNumberFormatter phoneFormatter,
                                                       PostalAddressMapper postalAddressService) {
        return new ShippingAddressConverter(gateway, phoneFormatter, postalAddressService);
    }

    @Override
    public ShippingAddressConverter get() {
        return newInstance(gatewayProvider.get(), phoneFormatterProvider.get(), postalServiceProvider.get());
    }

}
