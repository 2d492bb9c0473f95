package app.factory.auth

import app.modulebinding.ModuleBinding
import app.productdetail2.ProductDetailAnalytics
import app.ralrivex.BaseModuleView
import app.resources9.ResourceIds
import app.zaldenex.ZaldeNexModuleModel
import com.evtetra.v2.pdp.modules.zaldeNex.ZaldeNexModuleLayout

/**
 * Product detail module showing True Fit data; clicks are reported with the product number.
 */
class ZaldeNexModule(
    private val productDetailAnalyticsUtilsWrapper: ProductDetailAnalytics,
) : BaseModuleView<ZaldeNexModuleLayout, ZaldeNexModuleModel>() {

    override val layoutId: Int
        get() = ResourceIds.zaldeNexModuleLayout

    override fun renderContent(layout: ZaldeNexModuleLayout, model: ZaldeNexModuleModel) {
        // The click callback passes the product number from the layout to analytics.
        layout.bind(model.zaldeNexData) { trackProductNumber(it) }
    }

    private fun trackProductNumber(productNumber: String) {
        productDetailAnalyticsUtilsWrapper.trackZaldeNexClick(productNumber)
    }

    /**
     * Binder that registers this module for ZaldeNexModuleModel.
     */
    class Factory(impl: ZaldeNexModule) : ModuleBinding.BaseViewBinder<ZaldeNexModule, ZaldeNexModuleModel>(impl)
}
