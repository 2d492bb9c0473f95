/*
 * Maps a Google Pay request into the user record sent for express checkout. That record holds the
 * name, the email, one "home" phone number, an identity carrying the email and payer id, and
 * addresses produced by the injected address converter. A null request gives
 * UserExpressRequestDTO.EMPTY.
 */
package app.checkout.mapper

import com.evtetra.common.model.dto.cart.UserExpressRequestDTO
import com.evtetra.common.model.dto.paypal.AddressDTO
import com.evtetra.common.model.dto.paypal.ExpressCheckoutData
import com.evtetra.common.model.dto.paypal.GooglePayIdentity
import com.evtetra.common.model.dto.yourinformation.PhoneNumber
import com.evtetra.common.utils.converters.Converter
import googlepay.GooglePayAddress
import googlepay.GooglePayRequest

class ExpressCheckoutUserConverter(private val addressConverter: Converter<GooglePayAddress, AddressDTO>) : Converter<GooglePayRequest?, UserExpressRequestDTO> {
    override fun convert(request: GooglePayRequest?): UserExpressRequestDTO {
        return request?.let {
            val phoneNumber = PhoneNumber().apply {
                this.phoneNumber = request.phone
                type = "home"
            }
            val payPal = GooglePayIdentity(ExpressCheckoutData().apply {
                email = request.email
                payerId = request.payerID
            })
            UserExpressRequestDTO().apply {
                firstName = request.firstName
                lastName = request.lastName
                emailAddress = request.email
                phoneNumbers = listOf(phoneNumber)
                identities = listOf(payPal)
                // Both the billing address and the single shipping address come from the request's
                // shipping address, each through its own convert call.
                billingAddress = addressConverter.convert(request.shippingAddress)
                shippingAddress = listOf(addressConverter.convert(request.shippingAddress))
                // A null billing address also counts as an empty recipient name here. In that
                // case, the request's first and last names are set inside an apply on
                // billingAddress.
                if (request.billingAddress?.recipientName.isNullOrEmpty()) {
                    billingAddress.apply {
                        firstName = request.firstName
                        lastName = request.lastName
                    }
                }
            }
        } ?: UserExpressRequestDTO.EMPTY
    }
}
