/*
 * Builds the phone-customer validation request from checkout form data. It passes email, phone
 * number, postal code and country code by position, in exactly that order.
 */
package app.checkout.mapper

import com.evtetra.common.model.dto.yourinformation.PhoneCustomerDataValidationDTO
import com.evtetra.common.utils.converters.Converter
import registration.CheckoutFormModel

class PhoneCustomerDataValidationConverter : Converter<CheckoutFormModel, PhoneCustomerDataValidationDTO> {

    override fun convert(phoneCustomerDataValidationBO: CheckoutFormModel): PhoneCustomerDataValidationDTO =
        PhoneCustomerDataValidationDTO(
            phoneCustomerDataValidationBO.email,
            phoneCustomerDataValidationBO.phoneNumber,
            phoneCustomerDataValidationBO.postalCode,
            phoneCustomerDataValidationBO.countryCode
        )
}
