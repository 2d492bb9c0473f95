/*
 * Records which product variant was selected. At construction it matches the selection to one of
 * the product's items and builds an item key once; onSelected later returns that key with the
 * product number as a ProductSelectDto under "PRODUCT_SELECT_DTO".
 */
package analytics.view

import android.os.Bundle
import app.analytics2.ProductSelectDto
import ui.ProductOptions
import app.product2.OrderLine
import app.product2.ProductModel
import com.evtetra.analytics.AnalyticsEventType

class ProductSelectEvent(
    productModel: ProductModel,
    productSelectionModel: OrderLine
) : AnalyticsModel {

    private val selection: OrderLine = productSelectionModel
    private var displayName: String

    init {
        // findMatchingItem tries color and size together, then either one, then the first item. It
        // returns null only when the product has no items, and then the selection's own
        // productKey() is used.
        val matchingItem = productModel.findMatchingItem(productSelectionModel)

        displayName = matchingItem?.let {
            ProductOptions.buildItemKey(
                productNumber = productSelectionModel.productNumber,
                itemNumber = it.number,
                colorCode = it.colorCode,
                sizeCode = it.sizeCode
            )
        } ?: productSelectionModel.productKey()
    }

    override fun type(): AnalyticsEventType {
        return AnalyticsEventType.PRODUCT_SELECT
    }

    override fun onSelected(): Bundle {
        val dto = ProductSelectDto(
            productId = selection.productNumber,
            itemKey = displayName
        )

        return Bundle().apply {
            putParcelable("PRODUCT_SELECT_DTO", dto)
        }
    }

    override fun onDeselected(): Int {
        return 32
    }
}
