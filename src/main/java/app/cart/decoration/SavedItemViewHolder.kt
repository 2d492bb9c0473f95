/*
 * Base view holder for a saved-item row: subclasses bind and unbind, while two shared checks
 * compare ats indicator strings.
 */
package app.cart.decoration

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.evtetra.models.bo.checkout.ItemBo
import com.evtetra.models.bo.checkout.ProductBO

abstract class SavedItemViewHolder(open val savedItemView: View) : RecyclerView.ViewHolder(savedItemView) {
    abstract fun bindItem(itemBo: ProductBO, productGallery: CartInStockListener)
    abstract fun unbind()

    /**
     * True only when the first item's ats is "N" and the product's indicator is one of the five
     * listed codes.
     */
    fun canSaveForLater(firstItem: ItemBo,
                        productBo: ProductBO): Boolean =
            firstItem.ats == "N" && listOf("Y", "W", "L", "C", "A").any() { ats -> ats == productBo.availableToSellIndicator }

    fun isSellable(item: ProductBO, firstItem: ItemBo): Boolean {
        val sellableList = listOf("Y", "L", "C", "W", "A")
        return sellableList.any { firstItem.ats == it } || item.availableToSellIndicator == "A"
    }
}
