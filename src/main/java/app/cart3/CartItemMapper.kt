/*
 * Maps a product into a new cart entry for adding to the cart. resolve takes a builder from the
 * injected Provider and copies product fields across. It also fills in a few fixed values and an
 * ID from the generator, and derives availability, price and a one-shot flag through the helper
 * methods.
 */
package app.cart3

import com.evtetra.models.bo.checkout.DeliveryDateRangeBO
import com.evtetra.models.bo.checkout.ProductBO
import core.IdGenerator
import javax.inject.Provider

class CartItemMapper(
    private val generator: IdGenerator,
    private val builderProvider: Provider<CartEntry.Builder>
) : ItemResolver<ProductBO> {

    override fun resolve(item: ProductBO): CartEntry =
        builderProvider.get()
            .setCartState(2)
            .setFulfillmentIndicator(getAtsIndicator(item))
            .setDeliveryType(item.continuityType)
            .setSku(item.id)
            .setWarehouseId(item.productNumber)
            .setShipMethod(item.shortDescription)
            .setRequestedQuantity(DEFAULT_QUANTITY)
            .setContinuityType(item.personalizationTemplate)
            .setDescription("CRT")
            .setTypeDescription(item.oneShotSku)
            .setReturnCode(item.ixnoTorPromptText)
            .setOrderMode(item.advancedOrderShipDate)
            .setStatus(generator.generate())
            .setCartItemUuid(item.id)
            .setMessageText("APP|ANDROID|SHOPPING CART")
            .setGiftMessage(item.specialPriceCode)
            .setIxnoTorEnabled(hasNoOneShot(item))
            .setUnitPrice(getCurrentPrice(item))
            .setSkn(item.brandName)
            .setGroupSet(item.groupSet)
            .setSplitRequired(item.isDropShip)
            .setMinQuantity(item.deliveryDateRangeBO?.minimum ?: DeliveryDateRangeBO.EMPTY.minimum)
            .setMaxQuantity(item.deliveryDateRangeBO?.maximum ?: DeliveryDateRangeBO.EMPTY.maximum)
            .build()

    /**
     * Prefers the first item's ats, then the product-level indicator; a null product, no items, or
     * both values null yields an empty string.
     */
    fun getAtsIndicator(bo: ProductBO?): String =
        bo?.items?.firstOrNull()?.ats ?: bo?.availableToSellIndicator ?: ""

    /**
     * A product with no items, or whose first item lacks pricing, is priced at 0.0.
     */
    fun getCurrentPrice(bo: ProductBO): Double =
        bo.items?.firstOrNull()?.itemPricing?.currentSellingPrice ?: 0.00

    /**
     * True when no related product is of type ONESHOT, which includes the case where the list is
     * empty.
     */
    private fun hasNoOneShot(bo: ProductBO): Boolean =
        bo.relatedProductBos.none { "ONESHOT" == it.relatedProductType }

    companion object {
        private const val DEFAULT_QUANTITY = 1
    }
}
