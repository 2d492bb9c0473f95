/*
 * Module view for the product header that supplies its layout id and hands each bind to a
 * ProductHeaderRenderer. A different strategy changes how the header is drawn without changing
 * this class.
 */
package app.productheader

import app.module.BaseModelView
import app.ralrivex.BaseModuleView
import app.resources9.ResourceIds
import com.evtetra.v2.pdp.modules.productHeader.ProductHeaderModuleLayout

class ProductHeaderModule(
    private val strategy: ProductHeaderRenderer
) : BaseModuleView<ProductHeaderModuleLayout, ProductHeaderModel>() {

  override fun getLayoutId(): Int = ResourceIds.layout_module_product_header

  override fun bindLayout(layout: ProductHeaderModuleLayout, model: ProductHeaderModel) {
    strategy.render(layout, model)
  }

  /**
   * The binder wraps an existing module instance rather than building one.
   */
  class Builder(
    impl: ProductHeaderModule
  ) : BaseModelView.BaseViewBinder<ProductHeaderModule, ProductHeaderModel>(impl)
}
