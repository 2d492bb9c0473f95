package checkout.convert;

import com.evtetra.common.model.dto.cart.ShippingAddressCommonDTO;
import com.evtetra.common.model.dto.yourinformation.AlternateName;
import com.evtetra.common.utils.converters.Converter;

import java.util.List;

import addresses.ShippingAddressBO;
import app.registration.model.AlternateNameBO;

/**
 * The way back of app.checkout.mapper.ShippingAddressConverter: a shipping address BO to the common
 * DTO, field by field, its alternate names through the BO-to-DTO list converter.
 */
public class AlternateNameReverseConverter implements Converter<ShippingAddressBO, ShippingAddressCommonDTO> {

    private final Converter<List<AlternateNameBO>, List<AlternateName>> alternateNamesConverter;

    public AlternateNameReverseConverter(Converter<List<AlternateNameBO>, List<AlternateName>> alternateNamesConverter) {
        this.alternateNamesConverter = alternateNamesConverter;
    }

    @Override
    public ShippingAddressCommonDTO convert(ShippingAddressBO model) {
        ShippingAddressCommonDTO dto = new ShippingAddressCommonDTO();
        dto.title = model.title;
        dto.firstName = model.firstName;
        dto.lastName = model.lastName;
        dto.postCode = model.postCode;
        dto.address1 = model.address1;
        dto.houseNumber = model.houseNumber;
        dto.address2 = model.address2;
        dto.address3 = model.address3;
        dto.city = model.city;
        dto.stateProvince = model.stateProvince;
        dto.country = model.country;
        dto.phoneNumber = model.phoneNumber;
        dto.addressId = model.addressId;
        dto.relationshipType = model.relationshipType;
        dto.addressLine = model.addressLine;
        dto.cityName = model.cityName;
        dto.doorCode = model.doorCode;
        dto.workDepartmentName = model.workDepartmentName;
        dto.workPlaceName = model.workPlaceName;
        dto.workCompanyName = model.workCompanyName;
        // Null alternate names stay null, as on the way in.
        dto.alternateNames = model.alternateNames != null ? alternateNamesConverter.convert(model.alternateNames) : null;
        dto.isGiftAddress = model.isGiftAddress;
        dto.preferredFlag = model.isDefault;
        return dto;
    }
}
