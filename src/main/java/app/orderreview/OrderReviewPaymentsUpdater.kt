/*
 * Shows the payments text, in the model's colour, along with its divider when the model has
 * payments, and hides both otherwise.
 */
package app.orderreview

import android.view.View
import androidx.core.content.ContextCompat
import checkout.modules2.InStockModel
import com.evtetra.views.orderreview.customviews.OrderReviewLineItemModuleLayout

class OrderReviewPaymentsUpdater : OrderReviewLineItemUpdater {

    override fun updatePayments(layout: OrderReviewLineItemModuleLayout, model: InStockModel) {
        if (model.payments.isNullOrEmpty()) {
            layout.paymentsView.visibility = View.GONE
            layout.easyPayDividerView.visibility = View.GONE
        } else {
            layout.paymentsView.text = model.payments
            // paymentColor is used as a colour resource id and resolved against the layout's
            // context.
            layout.paymentsView.setTextColor(ContextCompat.getColor(layout.context, model.paymentColor))
            layout.paymentsView.visibility = View.VISIBLE
            layout.easyPayDividerView.visibility = View.VISIBLE
        }
    }

}
