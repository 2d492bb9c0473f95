package app.checkout.mapper;

import com.evtetra.common.model.dto.cart.ShippingAddressCommonDTO;
import com.evtetra.common.model.dto.yourinformation.AlternateName;
import com.evtetra.common.utils.converters.Converter;

import java.util.ArrayList;

import app.registration.model.AlternateNameBO;
import app.shipping.ShippingAddress;

/**
 * The address that a checkout form collected (app.checkout5.ShippingAddressConverter) as the body
 * that ShippingAddressRepositoryImpl sends to the cart: the form keeps the postal code as zipCode,
 * other sources as postCode or postalCode; the alternative names that have a name go along.
 */
public class ShippingAddressDtoConverter implements Converter<ShippingAddress, ShippingAddressCommonDTO> {

    @Override
    public ShippingAddressCommonDTO convert(ShippingAddress address) {
        ShippingAddressCommonDTO dto = new ShippingAddressCommonDTO();
        dto.title = address.title;
        dto.firstName = address.firstName;
        dto.lastName = address.lastName;
        dto.emailAddress = address.emailAddress;
        dto.relationshipType = address.relationshipType;
        dto.addressId = address.addressId;
        dto.addressNickName = address.addressNickName;
        dto.address1 = address.address1;
        dto.address2 = address.address2;
        dto.address3 = address.address3;
        dto.doorCode = address.doorCode;
        dto.houseNumber = address.houseNumber;
        dto.city = address.city;
        dto.cityName = address.cityName;
        dto.addressLine = address.addressLine;
        dto.postCode = address.postCode != null ? address.postCode : address.zipCode != null ? address.zipCode : address.postalCode;
        dto.stateProvince = address.stateProvince;
        dto.country = address.country;
        dto.phoneNumber = address.phoneNumber;
        dto.workCompanyName = address.workCompanyName;
        dto.workDepartmentName = address.workDepartmentName;
        if (address.alternativeNames != null) {
            dto.alternateNames = new ArrayList<>();
            for (AlternateNameBO name : address.alternativeNames) {
                if (name.isActive()) {
                    AlternateName alternateName = new AlternateName();
                    alternateName.type = name.getType();
                    alternateName.name = name.getName();
                    dto.alternateNames.add(alternateName);
                }
            }
        }
        return dto;
    }
}
