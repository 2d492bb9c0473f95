package model

/**
 * A shipping address handed back by a wallet (Google Pay, PayPal). Every field may be missing, so
 * an empty address can be made and filled in.
 */
data class ShippingAddressData(
    var lineOne: String? = null,
    var city: String? = null,
    var state: String? = null,
    var postalCode: String? = null,
    var countryCode: String? = null,
    var recipientName: String? = null,
    var phone: String? = null,
)
