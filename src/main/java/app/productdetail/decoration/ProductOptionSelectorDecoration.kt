/*
 * Limits an item decoration to the product option selector: shouldDecorate is true only when the
 * item view is a ProductOptionSelectorLayout, whatever decoration is passed.
 */
package app.productdetail.decoration

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.evtetra.common.interfaces.PerModuleDecorationStrategy
import com.evtetra.productdetail.modules.optionselector.ProductOptionSelectorLayout

class ProductOptionSelectorDecoration: PerModuleDecorationStrategy {
    override fun shouldDecorate(decoration: RecyclerView.ItemDecoration, view: View): Boolean {
        return view is ProductOptionSelectorLayout
    }
}
