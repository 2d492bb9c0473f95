/*
 * A module view that shows a product's sold-out state in ProductSoldOutModuleLayout; the factory
 * wraps it in BaseViewBinder.
 */
package productSoldOut

import app.module.BaseModelView
import app.ralrivex.BaseModuleView
import app.resources9.ResourceIds
import com.evtetra.v2.pdp.modules.productSoldOut.ProductSoldOutModuleLayout

class ProductSoldOutModule : BaseModuleView<ProductSoldOutModuleLayout, ProductSoldOutModel>() {

    override fun getLayoutId() =  ResourceIds.productSoldOutModuleLayout

    override fun bindLayout(layout: ProductSoldOutModuleLayout, model: ProductSoldOutModel) {
        // The model's contents are not read, so every bound model shows the same state.
        layout.showSoldOut()
    }

    class ProductSoldOutModuleFactory(impl: ProductSoldOutModule)
        : BaseModelView.BaseViewBinder<ProductSoldOutModule, ProductSoldOutModel>(impl)
}
