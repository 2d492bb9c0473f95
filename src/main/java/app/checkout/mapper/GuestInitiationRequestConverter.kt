/*
 * Builds the guest checkout initiation request from the registration input. Names and salutation
 * come from the primary address, which is also converted into the billing address. The single
 * phone number is typed by the app configuration. The birth date is parsed with one converter and
 * reformatted with another for the outbound API.
 */
package app.checkout.mapper

import com.evtetra.common.model.dto.cart.ShippingAddressCommonDTO
import com.evtetra.common.model.dto.cart.requestbody.GuestInitiationRequestDTO
import com.evtetra.common.model.dto.yourinformation.PhoneNumber
import com.evtetra.common.utils.converters.Converter
import config.AppConfiguration
import registration.ProfanityInput
import addresses.ShippingAddressBO
import java.util.Date

class GuestInitiationRequestConverter(
    private val addressInvertedConverter: Converter<ShippingAddressBO, ShippingAddressCommonDTO>,
    private val outboundApiDateConverter: Converter<Date, String>,
    private val dateOfBirthConverter: Converter<String, Date>,
    private val configuration: AppConfiguration
) : Converter<ProfanityInput, GuestInitiationRequestDTO> {

    override fun convert(yourInformationBO: ProfanityInput): GuestInitiationRequestDTO {
        val address = yourInformationBO.primaryAddress
        // The request always carries exactly one phone entry, whatever the input number holds. Its
        // type comes from configuration, not from the input.
        val phoneNumber = PhoneNumber().apply {
            this.phoneNumber = yourInformationBO.phoneNumber
            this.type = configuration.phoneType
        }

        return GuestInitiationRequestDTO(
            firstName = address.firstName,
            lastName = address.lastName,
            salutation = address.title,
            emailAddress = yourInformationBO.email,
            birthDate = formatDateOfBirth(yourInformationBO.birthDate),
            phoneNumbers = listOf(phoneNumber),
            billingAddress = addressInvertedConverter.convert(address),
            televisionSourceCode = yourInformationBO.televisionSourceCode
        )
    }

    // Reformats a non-blank date of birth for the API; keeps the input when it can't be parsed or is blank.
    private fun formatDateOfBirth(dateOfBirth: String?): String? {
        // A null birth date stays null. A blank one such as "  " skips both converters and is sent
        // unchanged by the final fallback.
        return dateOfBirth?.ifBlank { null }
            ?.let { dateOfBirthConverter.convert(it)?.let { date -> outboundApiDateConverter.convert(date) } ?: it} ?: dateOfBirth
    }
}
