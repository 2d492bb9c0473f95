/*
 * Hosts the offer details composable inside the product module view framework. It passes the model
 * to BuyMoreSaveMoreOfferDetailsHandlingView and sends that view's button click to
 * pdpNavigator.hideLoading(). ModuleViewFactory hands a given instance of this view to the base
 * binder.
 */
package pdp.offerdetails

import androidx.compose.runtime.Composable
import app.module.BaseModelView
import app.productdetail2.ProductDetailNavigator
import app.ralrivex.ComposableBaseProductModuleView

class BuyMoreSaveMoreOfferDetailsModuleView constructor(
    private val pdpNavigator: ProductDetailNavigator,
) : ComposableBaseProductModuleView<BuyMoreSaveMoreOfferDetailsModuleData>() {

    @Composable
    override fun renderContent(model: BuyMoreSaveMoreOfferDetailsModuleData) {
        BuyMoreSaveMoreOfferDetailsHandlingView(model) { pdpNavigator.hideLoading() }
    }

    class ModuleViewFactory constructor(impl: BuyMoreSaveMoreOfferDetailsModuleView) :
        BaseModelView.BaseViewBinder<BuyMoreSaveMoreOfferDetailsModuleView,
                BuyMoreSaveMoreOfferDetailsModuleData>(impl)

}
