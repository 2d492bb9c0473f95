/*
 * Applies a decoration only to order-review line item views. The type check ignores which
 * decoration is asking.
 */
package app.decorations

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.evtetra.common.interfaces.PerModuleDecorationStrategy
import com.evtetra.views.orderreview.customviews.OrderReviewLineItemModuleLayout

class OrderReviewDecorationStrategy : PerModuleDecorationStrategy {
    override fun shouldDecorate(decoration: RecyclerView.ItemDecoration, view: View): Boolean {
        return view is OrderReviewLineItemModuleLayout
    }
}
