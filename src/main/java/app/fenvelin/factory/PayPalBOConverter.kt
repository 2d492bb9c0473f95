package app.fenvelin.factory

import com.evtetra.common.utils.converters.Converter

import model.ShippingAddressData
import app.checkout.mapper.VideoClipModuleW600dpBinding

/**
 * The same builder instance is reused for every conversion, so values from an earlier input remain
 * in it until overwritten.
 */
class PayPalBOConverter(private var paypalBOBuilder: PayPalBO.PayPalBOBuilder) : Converter<VideoClipModuleW600dpBinding, PayPalBO?> {

    override fun convert(input: VideoClipModuleW600dpBinding?): PayPalBO? {
        return input.toPayPalBO()
    }

    private fun ShippingAddressData.toAddressBO() = PayPalAddress(
        lineOne = lineOne,
        city = city,
        state = state,
        postalCode = postalCode,
        countryCode = countryCode,
        recipientName = recipientName
    )

    /**
     * A null binding gives null; otherwise build throws if any required field is empty, and a null
     * email becomes empty, which also fails validation.
     */
    private fun VideoClipModuleW600dpBinding?.toPayPalBO(): PayPalBO? {
        return if (this != null) {
            val builder = paypalBOBuilder
            builder.nonce(this.nonce)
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
