/*
 * Carries the price texts, offers and shipping details shown for a product, deriving the single
 * price to display from them.
 */
package app.binding

import app.product5.DealLabelDisplayInfo
import app.product5.EasyPayOffer
import app.product5.RetailPrice
import app.product5.ShippingAndHandlingPrice

data class PricesBindingModel(
    val specialPriceText: String?,
    val specialPriceCode: String?,
    val basePriceText: String,
    val percentOff: String?,
    val showSinglePrice: Boolean,
    val easyPayOffer: EasyPayOffer?,
    val retailPrice: RetailPrice?,
    val shippingAndHandlingPrice: ShippingAndHandlingPrice?,
    val availableToShipDate: String?,
    val dealLabelDisplayInfo: DealLabelDisplayInfo?
) {
    /**
     * A null or empty special price falls back to the base text; e.g. special "" with base "$8.00"
     * displays "$8.00".
     */
    val displayPriceText = if (specialPriceText.isNullOrEmpty()) basePriceText else specialPriceText

    /** The one price shown when showSinglePrice is set: the display price. */
    val singlePriceText: String get() = displayPriceText

    companion object {
        /**
         * Its display price resolves to the special "$4.00" rather than the base "$8.00".
         */
        val DEFAULT = PricesBindingModel(
            specialPriceText = "$4.00",
            specialPriceCode = "A123",
            basePriceText = "$8.00",
            percentOff = "55%",
            showSinglePrice = false,
            easyPayOffer = EasyPayOffer.default,
            retailPrice = RetailPrice.DEFAULT,
            shippingAndHandlingPrice = ShippingAndHandlingPrice.EMPTY,
            availableToShipDate = "12/24",
            dealLabelDisplayInfo = DealLabelDisplayInfo.saleBadge
        )
    }
}
