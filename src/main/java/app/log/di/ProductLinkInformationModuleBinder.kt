/*
 * Binds a ProductLinkInformationModule to the product_module_link_information layout. The module
 * becomes the binding's view model, and a link click passes the wrapped LinkInformationModel to
 * ProductInformationNavigator.showLinkItem, which opens it in the web-view dialog.
 */
package app.log.di

import app.module.BaseModelView
import app.productinfo.di.ProductInformationNavigator
import com.evtetra.v2.pdp.modules.productLinkInformation.ProductLinkInformationModuleLayout

class ProductLinkInformationModuleBinder(
    private val productInformationNavigator: ProductInformationNavigator,
) : BaseModelView<ProductLinkInformationModuleLayout, ProductLinkInformationModule>() {

    override fun getLayoutId() = com.evtetra.R.layout.product_module_link_information

    override fun bindLayout(layout: ProductLinkInformationModuleLayout, model: ProductLinkInformationModule) {
        layout.binding.setViewModel(model)
        // The listener captures the model, so each click opens the link of the module bound here.
        layout.setLinkClickListener { productInformationNavigator.showLinkItem(model.model) }
    }

    class Factory(impl: ProductLinkInformationModuleBinder) :
        BaseModelView.BaseViewBinder<ProductLinkInformationModuleBinder, ProductLinkInformationModule>(impl)
}
