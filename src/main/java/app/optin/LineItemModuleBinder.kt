/*
 * Binds a line-item layout by handing it, with the item from the presenter's model, to the
 * presenter's price binding.
 */
package app.optin

import app.orderreview.presenters.LineItemPresenter
import checkout.modules2.InStockModel
import com.evtetra.views.orderreview.customviews.OrderReviewLineItemModuleLayout
import modules.ModuleBinder

internal class LineItemModuleBinder : ModuleBinder<OrderReviewLineItemModuleLayout, LineItemPresenter> {

    override fun bind(layout: OrderReviewLineItemModuleLayout, moduleView: LineItemPresenter) {
        // The cast requires the model to be an InStockModel; any other model throws
        // ClassCastException.
        moduleView.bindLineItemPrice(layout, (moduleView.model as InStockModel).item)
    }
}
