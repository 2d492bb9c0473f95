/*
 * Carries a payer's full name, nonce, email and shipping address.
 */
package braintree

import model.ShippingAddressData

data class GooglePayData(
    val pairId: String,
    val nonce: String,
    val email: String,
    val shippingAddress: ShippingAddressData
)
