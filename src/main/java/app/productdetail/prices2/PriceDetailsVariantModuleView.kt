/*
 * Composable module view that draws the price details row for a PriceDetailsModel. A click asks
 * the navigator to show that model's link information. The nested Factory wraps a ready-made
 * instance in the base view binder.
 */
package app.productdetail.prices2

import androidx.compose.runtime.Composable
import app.module.BaseModelView
import app.productinfo.di.ProductInformationNavigator
import app.ralrivex.ComposableBaseProductModuleView

class PriceDetailsVariantModuleView(
    private val productInformationNavigator: ProductInformationNavigator
) : ComposableBaseProductModuleView<PriceDetailsModel>() {

    class Factory(impl: PriceDetailsVariantModuleView) :
        BaseModelView.BaseViewBinder<PriceDetailsVariantModuleView, PriceDetailsModel>(impl)

    @Composable
    override fun renderContent(model: PriceDetailsModel) {
        renderPriceDetailModule(
            onClick = { productInformationNavigator.showLinkItem(model.linkInformationModel) }
        )
    }
}
