package app.checkout.mapper

import model.ShippingAddressData

/**
 * The account a PayPal login hands back, as app.fenvelin.factory.PayPalBOConverter reads it into
 * the PayPalBO: nonce, payer, name, e-mail, phone and the two wallet addresses. Like
 * ShippingAddressData every field may be missing, so an empty one can be made (VideoClipModuleW600dpBindingFactory)
 * and filled in; an empty required field fails the PayPalBO's validation.
 */
data class VideoClipModuleW600dpBinding(
    var nonce: String = "",
    var payerId: String = "",
    var firstName: String = "",
    var lastName: String = "",
    var email: String? = null,
    var phone: String = "",
    var billingAddress: ShippingAddressData = ShippingAddressData(),
    var shippingAddress: ShippingAddressData = ShippingAddressData(),
)
