/*
 * Renders a PriceDescriptionModule in Compose. PricesBindStrategy turns the module's prices into
 * display attributes and turns its promotion into the badge's click action, and both go to
 * ProductPriceDescriptionModule.
 */
package app.productdetail.prices

import androidx.compose.runtime.Composable
import app.module.BaseModelView
import app.ralrivex.ComposableBaseProductModuleView
import pdp.prices.PricesBindStrategy

class PriceDescriptionVariantModuleView(private val pricesBindStrategy: PricesBindStrategy) : ComposableBaseProductModuleView<PriceDescriptionModule>() {
    @Composable
    override fun renderContent(model: PriceDescriptionModule) {
        // A null specialPriceTypeCode is passed as an empty string. Both strategy calls run on
        // every composition of renderContent, and requestOffers receives the promotion even when
        // it is null.
        ProductPriceDescriptionModule(
            priceDescriptionModule = model,
            priceDescriptionAttributes = pricesBindStrategy.loadCreditTerms(
                model.pricesModel.specialPriceTypeCode ?: "",
                model.pricesModel.specialPriceEndTime
            ),
            clickAction = pricesBindStrategy.requestOffers(model.promotionModel)
        )
    }

    /**
     * Wraps an already built view instance in a BaseViewBinder rather than creating one.
     */
    class Factory(
        impl: PriceDescriptionVariantModuleView
    ) : BaseModelView.BaseViewBinder<PriceDescriptionVariantModuleView, PriceDescriptionModule>(
        view = impl
    )
}
