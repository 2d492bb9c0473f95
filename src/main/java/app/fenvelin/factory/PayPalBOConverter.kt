/*
 * Turns a Braintree PayPalAccountNonce into a PayPalBO by feeding its fields into an injected
 * builder and validating through build.
 */
package app.fenvelin.factory

import com.evtetra.common.utils.converters.Converter

import com.braintreepayments.api.PostalAddress
import com.braintreepayments.api.PayPalAccountNonce

class PayPalBOConverter(private var paypalBOBuilder: PayPalBO.PayPalBOBuilder) : Converter<PayPalAccountNonce, PayPalBO?> {

    override fun convert(input: PayPalAccountNonce?): PayPalBO? {
        return input.toPayPalBO()
    }

    /**
     * Maps Braintree's postal field names onto the PayPalAddress fields one to one.
     */
    private fun PostalAddress.toAddressBO() = PayPalAddress(
        lineOne = streetAddress,
        city = locality,
        state = region,
        postalCode = postalCode,
        countryCode = countryCodeAlpha2,
        recipientName = recipientName
    )

    private fun PayPalAccountNonce?.toPayPalBO(): PayPalBO? {
        return if (this != null) {
            // The same builder instance is reused across calls; each conversion sets every field
            // that validate checks.
            val builder = paypalBOBuilder
            builder.nonce(this.string)
                .billingAddress(this.billingAddress.toAddressBO())
                .shippingAddress(this.shippingAddress.toAddressBO())
                .email(this.email ?: "")
                .firstName(this.firstName)
                .lastName(this.lastName)
                .phone(this.phone)
                .payerID(this.payerId)
            builder.build()
        } else null
    }
}
