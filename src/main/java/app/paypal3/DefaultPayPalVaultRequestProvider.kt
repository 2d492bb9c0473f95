package app.paypal3

import app.fenvelin.factory.PayPalAddress
import com.braintreepayments.api.PayPalVaultRequest
import com.braintreepayments.api.PostalAddress

/**
 * The vault requests PayPalIntegrator starts PayPal with: a plain one, or one whose shipping
 * address is the given billing address.
 */
class DefaultPayPalVaultRequestProvider : PayPalVaultRequestProvider {

    override suspend fun authorize(billingAddress: PayPalAddress): PayPalVaultRequest =
        PayPalVaultRequest().apply {
            shippingAddressOverride = PostalAddress().apply {
                streetAddress = billingAddress.lineOne
                locality = billingAddress.city
                region = billingAddress.state
                postalCode = billingAddress.postalCode
                countryCodeAlpha2 = billingAddress.countryCode
                recipientName = billingAddress.recipientName
            }
        }

    override suspend fun authorizeDefault(): PayPalVaultRequest = PayPalVaultRequest()
}
