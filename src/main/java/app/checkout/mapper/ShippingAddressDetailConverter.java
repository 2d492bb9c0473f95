package app.checkout.mapper;

import com.evtetra.common.utils.converters.Converter;

import app.shipping.ShippingAddress;
import addresses.ShippingAddressBO;

/***
 * Class that acts a converter for Model ShippingAddressBO to ShippingAddress
 *
 */
public class ShippingAddressDetailConverter implements Converter<ShippingAddressBO, ShippingAddress> {

    /**
     * Package-private, so it is built through ShippingAddressDetailConverterFactory or from within this package.
     */
    ShippingAddressDetailConverter() {}

    @Override
    public ShippingAddress convert(ShippingAddressBO from) {
        // Unlike ShippingAddressConverter2, this also copies addressId and the work fields but
        // leaves out doorCode.
        ShippingAddress shippingAddress = new ShippingAddress();
        // A null input throws here.
        shippingAddress.title = from.title;
        shippingAddress.firstName = from.firstName;
        shippingAddress.lastName = from.lastName;
        shippingAddress.postCode = from.postCode;
        shippingAddress.address1 = from.address1;
        shippingAddress.address2 = from.address2;
        shippingAddress.address3 = from.address3;
        shippingAddress.houseNumber = from.houseNumber;
        shippingAddress.city = from.city;
        shippingAddress.stateProvince = from.stateProvince;
        shippingAddress.country = from.country;
        shippingAddress.phoneNumber = from.phoneNumber;
        shippingAddress.addressId = from.addressId;
        shippingAddress.workCompanyName = from.workCompanyName;
        shippingAddress.workDepartmentName = from.workDepartmentName;
        // The address rows and the selection's summary (ShippingAddressLayoutBinder, AddressFormatter) and the
        // edit form's postal code read the postal code, city and street under these names.
        shippingAddress.zipCode = from.postCode;
        shippingAddress.cityName = from.city;
        shippingAddress.addressLine = from.address1;
        return shippingAddress;
    }
}
