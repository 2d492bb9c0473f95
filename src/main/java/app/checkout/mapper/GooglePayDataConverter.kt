package app.checkout.mapper

import braintree.GooglePayData
import com.evtetra.common.utils.converters.Converter
import googlepay.GooglePayAddress
import googlepay.GooglePayRequest
import payments.ShippingAddressData

/**
 * Converts [braintree.GooglePayData] model to [googlepay.GooglePayRequest] model.
 */
class GooglePayDataConverter : Converter<GooglePayData, GooglePayRequest> {

    companion object {
        // regex to split string into tokens delimited by whitespace
        private const val REGEX_SPLIT_BY_SPACE: String = """\s+"""

    }

    override fun convert(googlePayData: GooglePayData): GooglePayRequest {
        // Limit 2 puts everything after the first whitespace in the last name, e.g. "Ann Marie
        // Lee" gives "Ann" and "Marie Lee".
        val names = splitName(googlePayData.shippingAddress.recipientName)

        val builder = GooglePayRequest.Builder()
        builder.setNonce(googlePayData.nonce)
        builder.setFirstName(names.getOrElse(0) { "" })
        builder.setLastName(names.getOrElse(1) { "" })
        builder.setEmail(googlePayData.email)
        builder.setPayerID(googlePayData.pairId)
        builder.setPhone(googlePayData.shippingAddress.phone ?: "")
        // Billing and shipping are built from the same shipping address, as separate objects.
        builder.setBillingAddress(toAddress(googlePayData.shippingAddress))
        builder.setShippingAddress(toAddress(googlePayData.shippingAddress))
        return builder.build()
    }

    private fun toAddress(shippingAddressData: ShippingAddressData): GooglePayAddress {
        return GooglePayAddress(
            shippingAddressData.lineOne, shippingAddressData.city,
            shippingAddressData.state, shippingAddressData.postalCode,
            shippingAddressData.countryCode, shippingAddressData.recipientName
        )
    }

    private fun splitName(value: String?): Array<String>{
        return if (value != null) {
            val split = REGEX_SPLIT_BY_SPACE.toRegex().split(value, 2)
            split.toTypedArray()
        } else {
            arrayOf<String>()
        }
    }

}
