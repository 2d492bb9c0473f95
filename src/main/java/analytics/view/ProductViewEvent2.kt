/*
 * Builds a product view analytics payload. onSelected takes the product number, description, image
 * and prices from the selected OrderLine, then lists every item of the ProductModel with its item
 * key, color, size, stock status, price and resolved image value. It returns all of this as a
 * parcelable under "PRODUCT_VIEW_DTO".
 */
package analytics.view

import android.os.Bundle
import app.analytics2.AnalyticsProductViewDto
import app.analytics2.PriceDto
import app.analytics2.ProductItemDto
import ui.ProductOptions
import app.di6.ImageUrlHelper
import app.product2.AtsDetails
import app.product2.Item2
import app.product2.OrderLine
import app.product2.ProductModel
import com.evtetra.analytics.AnalyticsEventType

class ProductViewEvent2(
    private val productModel: ProductModel,
    private val productSelectionModel: OrderLine,
    private val currencyCode: String
) : AnalyticsModel {

    override fun type(): AnalyticsEventType {
        return AnalyticsEventType.PRODUCT_VIEW
    }

    override fun onSelected(): Bundle {
        val productId = productSelectionModel.productNumber
        val productDto = AnalyticsProductViewDto(
            productId = productId,
            shortDescription = productSelectionModel.description,
            baseImageUrl = productSelectionModel.imageUrl,
            pricing = PriceDto(
                amount = productSelectionModel.unitPrice,
                originalAmount = productSelectionModel.listPrice,
                currencyCode = currencyCode
            ),
            items = productModel.items.map { item ->
                val itemKey = ProductOptions.buildItemKey(
                    productId,
                    item.number,
                    item.colorCode,
                    item.sizeCode
                )

                // An item counts as available only when its ats is IN_STOCK. A missing current
                // selling price or qvcPrice falls back to the selection's unit price or list
                // price, so an item with no qvcPrice shows the OrderLine's listPrice as its
                // original amount.
                ProductItemDto(
                    productId = productId,
                    itemKey = itemKey,
                    colorCode = item.colorCode,
                    sizeCode = item.sizeCode,
                    isAvailable = (item.ats == AtsDetails.IN_STOCK),
                    price = PriceDto(
                        amount = item.itemPricing.currentSellingPrice?.toDouble()
                            ?: productSelectionModel.unitPrice,
                        originalAmount = item.itemPricing.qvcPrice?.toDouble()
                            ?: productSelectionModel.listPrice,
                        currencyCode = currencyCode
                    ),
                    itemCode = item.resolveItemCode()
                )
            }
        )

        return Bundle().apply {
            putParcelable("PRODUCT_VIEW_DTO", productDto)
        }
    }

    override fun onDeselected(): Int {
        return 32
    }

    fun Item2.resolveItemCode(): String {
        // Uses the value ImageUrlHelper.buildSkuImageUrl builds from the product number, color
        // code and base image URL only when the color code is non-empty, is not "000" and the
        // product has a base image URL. Otherwise it returns the selection's image URL, or an
        // empty string when that is null.
        return if (
            colorCode.isNotEmpty() &&
            colorCode != "000" &&
            productModel.baseImageUrl != null
        ) {
            ImageUrlHelper.buildSkuImageUrl(
                productSelectionModel.productNumber,
                colorCode,
                productModel.baseImageUrl
            )
        } else {
            productSelectionModel.imageUrl.orEmpty()
        }
    }
}
