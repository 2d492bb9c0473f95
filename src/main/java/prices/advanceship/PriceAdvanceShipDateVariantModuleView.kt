/*
 * Renders a PriceAdvanceShipModule by turning its prices model into a label through the injected
 * strategy, then passing that label to showAdvancedOrderText.
 */
package prices.advanceship

import androidx.compose.runtime.Composable
import app.module.BaseModelView
import app.ralrivex.ComposableBaseProductModuleView
import pdp.prices.PricesBindStrategy

class PriceAdvanceShipDateVariantModuleView(private val pricesBindStrategy: PricesBindStrategy) :
    ComposableBaseProductModuleView<PriceAdvanceShipModule>() {

    @Composable
    override fun renderContent(model: PriceAdvanceShipModule) {
        showAdvancedOrderText(pricesBindStrategy.formatPriceLabel(model.pricesModel))
    }

    /**
     * Binder that wraps a given view instance for this module type.
     */
    class ViewFactory(impl: PriceAdvanceShipDateVariantModuleView) :
        BaseModelView.BaseViewBinder<PriceAdvanceShipDateVariantModuleView, PriceAdvanceShipModule>(impl)
}
