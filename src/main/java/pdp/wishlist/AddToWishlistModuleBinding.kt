/*
 * Binds the add-to-wishlist layout so a tap hands the bound model to the use case, which does the
 * validation and tracking.
 */
package pdp.wishlist

import com.evtetra.v2.pdp.modules.addToWishlist.ProductAddToWishlistModuleLayout
import app.module.BaseModelView
import app.ralrivex.BaseModuleView
import com.evtetra.R

class AddToWishlistModuleBinding(private val addToWishlistUseCase: AddToWishlistUseCase) : BaseModuleView<ProductAddToWishlistModuleLayout, AddToWishlistModel>() {

    override fun bindLayout(layout: ProductAddToWishlistModuleLayout, model: AddToWishlistModel) {
        // Each bind installs a listener that captures the model from that call.
        layout.setAddToWishlistClickListener({
            performAddToWishlist(model)
        })
    }

    override fun getLayoutId(): Int {
        return R.layout.product_add_to_wish_list
    }


    private fun performAddToWishlist(model: AddToWishlistModel) {
        addToWishlistUseCase.onAddToWishlistClicked(model)
    }

    /**
     * Factory wraps a single binding instance for the module view system.
     */
    class Factory(impl: AddToWishlistModuleBinding) : BaseModelView.BaseViewBinder<AddToWishlistModuleBinding, AddToWishlistModel>(impl)
}
