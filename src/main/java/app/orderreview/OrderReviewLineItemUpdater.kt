/*
 * One hook that applies an in-stock model's payments to a line item layout.
 */
package app.orderreview

import checkout.modules2.InStockModel
import com.evtetra.views.orderreview.customviews.OrderReviewLineItemModuleLayout

interface OrderReviewLineItemUpdater {

    fun updatePayments(layout: OrderReviewLineItemModuleLayout, model: InStockModel)
}
