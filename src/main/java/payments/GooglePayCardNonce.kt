package payments

import model.ShippingAddressData

/**
 * The nonce of a card paid with Google Pay, with the payer's name, email and shipping address.
 */
class GooglePayCardNonce(
    val firstName: String,
    val lastName: String,
    val nonce: String,
    val email: String,
    val shippingAddress: ShippingAddressData
) : EventDetail()
