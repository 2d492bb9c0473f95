/*
 * Maps a PayPal address onto a new ShippingAddressData by copying each of its six fields under the
 * same name.
 */
package app.fenvelin.factory

import com.evtetra.common.utils.converters.Converter

import model.ShippingAddressData

class PayPalAddressConverter : Converter<PayPalAddress, ShippingAddressData> {

    override fun convert(input: PayPalAddress?): ShippingAddressData? {
        return input.toModelAddress()
    }

    private fun PayPalAddress?.toModelAddress(): ShippingAddressData {
        // A null address gives an empty ShippingAddressData rather than null, so callers cannot
        // tell a missing address from a blank one.
        return if (this != null) {
            ShippingAddressData().apply {
                this.lineOne = this@toModelAddress.lineOne
                this.countryCode = this@toModelAddress.countryCode
                this.city = this@toModelAddress.city
                this.postalCode = this@toModelAddress.postalCode
                this.state = this@toModelAddress.state
                this.recipientName = this@toModelAddress.recipientName
            }

        } else ShippingAddressData()
    }
}
