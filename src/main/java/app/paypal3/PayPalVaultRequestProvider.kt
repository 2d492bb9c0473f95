/*
 * Supplies PayPal vault requests, either built from a billing address or default; both suspend.
 */
package app.paypal3

import app.fenvelin.factory.PayPalAddress
import com.braintreepayments.api.PayPalVaultRequest

interface PayPalVaultRequestProvider {

    suspend fun authorize(billingAddress: PayPalAddress): PayPalVaultRequest

    suspend fun authorizeDefault(): PayPalVaultRequest

}
