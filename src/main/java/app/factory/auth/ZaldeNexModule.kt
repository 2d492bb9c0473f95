/*
 * Binds the model's zaldeNexData into its layout and forwards each product number that the widget
 * reports through its callback to trackZaldeNexClick on the analytics wrapper. The nested Factory
 * hands this instance to the binder base class.
 */
package app.factory.auth

import app.module.BaseModelView as ModuleBinding
import app.productdetail2.ProductDetailAnalytics
import app.ralrivex.BaseModuleView
import app.resources9.ResourceIds
import app.zaldenex.ZaldeNexModuleModel
import com.evtetra.v2.pdp.modules.zaldeNex.ZaldeNexModuleLayout

class ZaldeNexModule(
    private val productDetailAnalyticsUtilsWrapper: ProductDetailAnalytics,
) : BaseModuleView<ZaldeNexModuleLayout, ZaldeNexModuleModel>() {

    override fun getLayoutId(): Int = ResourceIds.zaldeNexModuleLayout

    override fun bindLayout(layout: ZaldeNexModuleLayout, model: ZaldeNexModuleModel) {
        // The lambda runs whenever the layout invokes it, and each call records one click for the
        // product number it receives.
        layout.bindWidget(model.zaldeNexData) { trackProductNumber(it) }
    }

    private fun trackProductNumber(productNumber: String) {
        productDetailAnalyticsUtilsWrapper.trackZaldeNexClick(productNumber)
    }

    /**
     * Binder that registers this module for ZaldeNexModuleModel.
     */
    class Factory(impl: ZaldeNexModule) : ModuleBinding.BaseViewBinder<ZaldeNexModule, ZaldeNexModuleModel>(impl)
}
