/*
 * Copies a shipping address DTO field by field into a new ShippingAddressBO. Alternate names go
 * through the injected converter. Every other value is assigned as it is, with no defaulting or
 * validation.
 */
package app.checkout.mapper

import com.evtetra.common.model.dto.cart.ShippingAddressCommonDTO
import com.evtetra.common.model.dto.yourinformation.AlternateName
import com.evtetra.common.utils.converters.Converter
import app.registration.model.AlternateNameBO
import addresses.ShippingAddressBO

/**
 * Converts [ShippingAddressCommonDTO] to [ShippingAddressBO]
 */
class ShippingAddressConverter(
    private val alternateNamesConverter: Converter<List<AlternateName>, List<AlternateNameBO>>
) : Converter<ShippingAddressCommonDTO, ShippingAddressBO> {

    override fun convert(model: ShippingAddressCommonDTO): ShippingAddressBO {
        return ShippingAddressBO().apply {
            title = model.title
            firstName = model.firstName
            lastName = model.lastName
            postCode = model.postCode
            address1 = model.address1
            houseNumber = model.houseNumber
            address2 = model.address2
            address3 = model.address3
            city = model.city
            stateProvince = model.stateProvince
            country = model.country
            phoneNumber = model.phoneNumber
            addressId = model.addressId
            relationshipType = model.relationshipType
            addressLine = model.addressLine
            cityName = model.cityName
            doorCode = model.doorCode
            workDepartmentName = model.workDepartmentName
            workPlaceName = model.workPlaceName
            workCompanyName = model.workCompanyName
            // The converter runs only when alternateNames is non-null. A null list stays null on
            // the BO instead of becoming empty.
            alternateNames = model.alternateNames?.let { alternateNamesConverter.convert(it) }
            isGiftAddress = model.isGiftAddress
            // The DTO's preferredFlag becomes the BO's isDefault; this is the one field whose name
            // differs between the two types.
            isDefault = model.preferredFlag
        }
    }
}
