/*
 * Builds a DeleteCartItemAnalyticsModel from the converted line items of each shipping group and
 * the id of the deleted cart item. The methods return the builder, so calls can be chained before
 * build. Repeated addShippingItems calls keep adding to the same list.
 */
package app.checkout.analytics

import app.analytics.events2.DeleteCartItemAnalyticsModel
import app.order.analytics.ProductOrderAnalyticsModel
import com.evtetra.common.utils.converters.Converter
import com.evtetra.models.bo.checkout.LineItemBO
import com.evtetra.models.bo.checkout.ShippingBO

class ProductOrderAnalyticsBuilder(private val productOrderAnalyticsModelConverter: Converter<LineItemBO, ProductOrderAnalyticsModel>) {

    private val lineItems: ArrayList<ProductOrderAnalyticsModel> = ArrayList()
    /**
     * Stays at its initial value unless withDeleteItemId is called before build.
     */
    private var deleteItemId = ""

    fun withDeleteItemId(deleteItemID: String): ProductOrderAnalyticsBuilder {
        deleteItemId = deleteItemID
        return this
    }

    fun addShippingItems(shippingBOList: List<ShippingBO>): ProductOrderAnalyticsBuilder {
        // Keeps the input order. For example, shipments with 2 and then 3 items append five
        // models, the first shipment's items first.
        shippingBOList.forEach { shipping -> shipping.items.forEach { lineItems.add(productOrderAnalyticsModelConverter.convert(it)) } }
        return this
    }

    fun build() = DeleteCartItemAnalyticsModel(lineItems, deleteItemId)
}
