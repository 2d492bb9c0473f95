/*
 * Hosts the shipping-and-handling composable as a product module view, passing each
 * PriceShippingHandlingModel field straight into ProductPriceShippingHandlingComposable.
 */
package app.wrapper

import androidx.compose.runtime.Composable
import app.module.BaseModelView
import app.ralrivex.ComposableBaseProductModuleView

class PriceShippingHandlingVariantModuleView :
    ComposableBaseProductModuleView<PriceShippingHandlingModel>() {

    class Factory(impl: PriceShippingHandlingVariantModuleView)
        : BaseModelView.BaseViewBinder<PriceShippingHandlingVariantModuleView, PriceShippingHandlingModel>(impl)

    @Composable
    override fun renderContent(model: PriceShippingHandlingModel) {
        /**
         * No modifier is passed, so the composable starts from a bare Modifier plus its 8 dp start
         * padding.
         */
        ProductPriceShippingHandlingComposable(
            shippingCharge = model.shippingCharge,
            freeShipping = model.freeShipping,
            shippingAndHandling = model.shippingAndHandling
        )
    }
}
