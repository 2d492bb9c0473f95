/*
 * Maps a page of saved items to a SavedItemsBO, building one ProductBO for each element whose
 * product has at least one item. Item, style, related-product and group-set data go through
 * injected converters, and the description comes from a ProductDescriber. Image URLs, delivery
 * ranges and special price codes are worked out locally. The paging values totalElements and last
 * pass through unchanged.
 */
package app.checkout.mapper

import app.checkout5.ProductDescriber
import com.evtetra.common.appsettings.SettingsRegistry
import com.evtetra.common.model.dto.cart.GroupSet
import com.evtetra.common.model.dto.cart.Item
import com.evtetra.common.model.dto.cart.Product
import com.evtetra.common.model.dto.cart.RelatedProduct
import com.evtetra.common.model.dto.cart.SavedItemsDTO
import com.evtetra.common.model.dto.cart.Styles
import com.evtetra.common.utils.converters.Converter
import com.evtetra.models.bo.checkout.DeliveryDateRangeBO
import com.evtetra.models.bo.checkout.GroupSetBO
import com.evtetra.models.bo.checkout.ItemBo
import com.evtetra.models.bo.checkout.ProductBO
import com.evtetra.models.bo.checkout.RelatedProductBo
import com.evtetra.models.bo.checkout.SavedItemsBO
import com.evtetra.models.bo.checkout.StylesBO
import java.util.Locale

class SavedItemsConverter (
    private val oneShotSkuConstructor: ProductDescriber,
    private val itemBoConverter: Converter<List<Item>, List<ItemBo>>,
    private val registry: SettingsRegistry,
    private val relatedProductConverter: Converter<List<RelatedProduct>, List<RelatedProductBo>>,
    private val groupSetConverter: Converter<GroupSet?, GroupSetBO?>,
    private val styleConverter: Converter<Styles, StylesBO>) : Converter<SavedItemsDTO, SavedItemsBO> {

    private fun buildImageUrl(product: Product): String {
        // A null or empty base gives an empty prefix, and no separator is added, so base "B/" with
        // file "x.jpg" gives "B/x.jpg".
        val imageBase = if (product.baseImageUrl.isNullOrEmpty().not()) product.baseImageUrl else ""
        val imageFileName = primaryImageUrl(product)

        return "$imageBase$imageFileName"
    }

    // Image name derived from the product number, with the medium size parameters from the registry
    private fun fallbackImageUrl(product: Product): String {
        // A null product number gives an empty name; for example, "AB12" with a size setting of
        // "w=300" gives "ab12.001?w=300", and a missing setting leaves nothing after the "?".
        val fileName = (product.productNumber ?: "").lowercase(Locale.ROOT)
        val size = registry.getString("img-medium")
        return "${fileName}.001?${size ?: ""}"
    }

    /**
     * Copies the minimum, maximum and unit; an item without a range gets the shared EMPTY value
     * rather than null.
     */
    private fun convertDeliveryDateRange(item: Item): DeliveryDateRangeBO =
        item.deliveryDateRange?.let { dateRange ->
            DeliveryDateRangeBO(
                dateRange.minimum, dateRange.maximum, dateRange.chronoUnit)
        } ?: DeliveryDateRangeBO.EMPTY

    private fun primaryImageUrl(product: Product): String {
        return when {
            // Only the first asset's URL is used; with no assets, the name is built from the
            // product number instead.
            product.assets.isNullOrEmpty() -> fallbackImageUrl(product)
            else -> product.assets[0].url
        }
    }

    override fun convert(dto: SavedItemsDTO): SavedItemsBO =
        SavedItemsBO(
            when {
                // A null or empty element list gives an empty product list, but the paging values
                // are still passed through.
                !dto.elements.isNullOrEmpty() -> {
                    // mapNotNull drops elements whose product has no items, so totalElements can
                    // be larger than the number of products returned.
                    dto.elements.mapNotNull { element ->
                        element.data.takeIf { !it.items.isNullOrEmpty() }?.let { product ->
                            val saveItem = element.data.items[0]
                            // The first item supplies the advance ship date and the delivery
                            // range; a missing special price type becomes an empty code.
                            val specialPriceCode =
                                element.data.pricing.specialPriceType?.code ?: ""
                            // Arguments are positional, so their order must match the ProductBO
                            // constructor; a missing attributes object counts as not drop-ship.
                            ProductBO(
                                element.id,
                                product.productNumber,
                                product.shortDescription,
                                buildImageUrl(product),
                                product.availableToSellIndicator,
                                itemBoConverter.convert(product.items),
                                styleConverter.convert(product.styles),
                                product.continuityType,
                                saveItem.advancedOrderShipDate,
                                oneShotSkuConstructor.describe(product.items, product.relatedProducts),
                                product.personalizationTemplate,
                                specialPriceCode,
                                product.brandName,
                                product.ixnoTorPromptText,
                                relatedProductConverter.convert(product.relatedProducts),
                                groupSetConverter.convert(element.groupSet),
                                product.attributes?.isDropShip ?: false,
                                convertDeliveryDateRange(saveItem)
                            )
                        }
                    }
                }
                else -> emptyList()
            },
            dto.totalElements,
            dto.last
        )
}
