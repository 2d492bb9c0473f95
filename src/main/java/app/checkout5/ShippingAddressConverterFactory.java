/*
 * Dagger factory for ShippingAddressConverter, holding providers for the field extractor, the
 * phone formatter and the address-string parser. create stores them, newInstance calls the
 * constructor with ready values, and get pulls one value from each provider in constructor order.
 */
package app.checkout5;

import app.module3.FieldListExtractor;
import app.checkout.mapper.AddressStringParser;
import dd0.PhoneNumberFormatter;

public final class ShippingAddressConverterFactory implements dagger.internal.Factory<ShippingAddressConverter> {

    private final dagger.internal.Provider<FieldListExtractor> gatewayProvider;
    private final dagger.internal.Provider<PhoneNumberFormatter> phoneFormatterProvider;
    private final dagger.internal.Provider<AddressStringParser> postalServiceProvider;

    /**
     * Private, so instances come only through create.
     */
    private ShippingAddressConverterFactory(dagger.internal.Provider<FieldListExtractor> gatewayProvider, dagger.internal.Provider<PhoneNumberFormatter> phoneFormatterProvider, dagger.internal.Provider<AddressStringParser> postalServiceProvider) {
        this.gatewayProvider = gatewayProvider;
        this.phoneFormatterProvider = phoneFormatterProvider;
        this.postalServiceProvider = postalServiceProvider;
    }

    public static ShippingAddressConverterFactory create(dagger.internal.Provider<FieldListExtractor> gatewayProvider, dagger.internal.Provider<PhoneNumberFormatter> phoneFormatterProvider, dagger.internal.Provider<AddressStringParser> postalServiceProvider) {
        return new ShippingAddressConverterFactory(gatewayProvider, phoneFormatterProvider, postalServiceProvider);
    }

    public static ShippingAddressConverter newInstance(FieldListExtractor gateway,
                                                       PhoneNumberFormatter phoneFormatter,
                                                       AddressStringParser postalAddressService) {
        return new ShippingAddressConverter(gateway, phoneFormatter, postalAddressService);
    }

    @Override
    public ShippingAddressConverter get() {
        // Each get call builds a new converter, and each converter fills and returns its own
        // single ShippingAddress, so separate converters never carry values between each other's
        // conversions.
        return newInstance(gatewayProvider.get(), phoneFormatterProvider.get(), postalServiceProvider.get());
    }

}
