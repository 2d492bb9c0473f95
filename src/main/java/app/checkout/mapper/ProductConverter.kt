/*
 * Flattens a cart product into a ProductBO, delegating items, styles and related products to
 * injected converters and computing the rest inline. The first item alone supplies the
 * advanced-order ship date and the delivery date range, so later items never affect those two
 * values. Missing optional data becomes a default rather than null: an empty string, false, or
 * DeliveryDateRangeBO.EMPTY.
 */
package app.checkout.mapper

import app.checkout5.ProductDescriber
import com.evtetra.common.model.dto.cart.Item
import com.evtetra.common.model.dto.cart.Product
import com.evtetra.common.model.dto.cart.RelatedProduct
import com.evtetra.common.model.dto.cart.Styles
import com.evtetra.common.utils.converters.Converter
import com.evtetra.models.bo.checkout.DeliveryDateRangeBO
import com.evtetra.models.bo.checkout.ItemBo
import com.evtetra.models.bo.checkout.ProductBO
import com.evtetra.models.bo.checkout.RelatedProductBo
import com.evtetra.models.bo.checkout.StylesBO

class ProductConverter(
    private val oneShotSkuConstructor: ProductDescriber,
    private val itemBoConverter: Converter<List<Item>, List<ItemBo>>,
    private val relatedProductConverter: Converter<List<RelatedProduct>, List<RelatedProductBo>>,
    private val styleConverter: Converter<Styles, StylesBO>) : Converter<Product, ProductBO> {

    override fun convert(product: Product): ProductBO {
        // An empty item list gives null here, which makes the ship date "" and the delivery range
        // EMPTY below.
        val item = product.items.firstOrNull()
        val advancedOrderShipDate = item?.advancedOrderShipDate ?: ""
        val specialPriceTypeCode = product.pricing?.specialPriceType?.code ?: ""
        // Arguments are positional, so their order must follow the ProductBO constructor.
        return ProductBO(
            product.productNumber,
            product.shortDescription,
            product.baseImageUrl,
            product.availableToSellIndicator,
            itemBoConverter.convert(product.items),
            styleConverter.convert(product.styles),
            product.continuityType,
            advancedOrderShipDate,
            oneShotSkuConstructor.describe(product.items,product.relatedProducts),
            product.personalizationTemplate,
            specialPriceTypeCode,
            product.brandName,
            relatedProductConverter.convert(product.relatedProducts),
            product.attributes?.isDropShip ?: false,
            toDeliveryDateRangeBO(item)
        )
    }

    /**
     * Starts from EMPTY and replaces it only when the item exists and has a range, copying
     * minimum, maximum and chrono unit.
     */
    private fun toDeliveryDateRangeBO(item: Item?): DeliveryDateRangeBO {
        var deliveryDateRangeBO = DeliveryDateRangeBO.EMPTY
        item?.deliveryDateRange?.let {
            deliveryDateRangeBO = DeliveryDateRangeBO(it.minimum, it.maximum, it.chronoUnit)
        }
        return deliveryDateRangeBO
    }
}
