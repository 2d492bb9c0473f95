/*
 * Lets a per-module item decoration draw on every view except ShippingOptionItem views, whatever
 * the decoration is.
 */
package app.checkout.model

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.evtetra.common.interfaces.PerModuleDecorationStrategy
import com.evtetra.views.shippingoption.customviews.ShippingOptionItem

class NonShippingItemDecorationStrategy : PerModuleDecorationStrategy {
    override fun shouldDecorate(decoration: RecyclerView.ItemDecoration, view: View) = view !is ShippingOptionItem
}
