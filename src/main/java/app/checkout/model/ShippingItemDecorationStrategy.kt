/*
 * Lets a per-module item decoration draw only on ShippingOptionItem views, whatever the decoration
 * is. It is the exact opposite of NonShippingItemDecorationStrategy.
 */
package app.checkout.model

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.evtetra.common.interfaces.PerModuleDecorationStrategy
import com.evtetra.views.shippingoption.customviews.ShippingOptionItem

class ShippingItemDecorationStrategy : PerModuleDecorationStrategy {
    override fun shouldDecorate(decoration: RecyclerView.ItemDecoration, view: View) = view is ShippingOptionItem
}
