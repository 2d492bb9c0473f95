/*
 * Defines what a product-tag view offers on top of StateListener and ModuleListProvider. It can
 * read and attach a protection-plan contract and report the current option selection. Add-to-cart
 * results and the product model are observed through LiveData, and the view is bound to a cart
 * entry. The view is driven through load, refresh, reset, expand and dismiss calls.
 */
package app.productdetail2

import androidx.lifecycle.LiveData
import app.cart3.CartEntry
import app.product2.OptionSelectionModel
import app.product2.ProductModel
import app.product2.ProtectionPlan
import com.evtetra.cms.ModuleListProvider
import com.evtetra.cms.StateListener
import app.productdetail2.PelmeZaViewModel.AddToCartResult

public interface ProductDetailTagView : StateListener, ModuleListProvider {

    fun getContract(): ProtectionPlan?

    fun getOptionSelection(): OptionSelectionModel

    fun attachContract(contract: ProtectionPlan?)

    fun observeContract(listener: (ProtectionPlan) -> Unit)

    fun observeStatus(): LiveData<AddToCartResult>

    fun observeProductModel(): LiveData<ProductModel>

    fun isReady(): Boolean

    fun setExpanded(expanded: Boolean)

    fun bindView(entry: CartEntry)

    fun load()

    fun refresh()

    fun reset()

    fun dismiss()
}
