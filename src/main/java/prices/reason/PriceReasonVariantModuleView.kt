/*
 * Renders a PriceReasonModel through ProductPriceReasonModule. When the prices model has a reason
 * code, it also wires a tap that opens a description page. That page's URL is built by putting the
 * code into a template read from app settings.
 */
package prices.reason

import androidx.compose.runtime.Composable
import app.checkout5.AppSettings2
import app.module.BaseModelView.BaseViewBinder
import app.product.info.LinkInformationModel
import app.productinfo.di.ProductInformationNavigator
import app.ralrivex.ComposableBaseProductModuleView

class PriceReasonVariantModuleView(
    private val productInformationNavigator: ProductInformationNavigator,
    private val settings: AppSettings2
) : ComposableBaseProductModuleView<PriceReasonModel>() {
    @Composable
    override fun renderContent(model: PriceReasonModel) {
        // Only a non-empty reason code gets a link to its description page
        val linkToDescription: (() -> Unit)? = model.pricesModel.retailPriceReasonCode?.takeIf {
            it.isNotEmpty()
        }?.let {
            // The template falls back to an empty string when the setting is absent, which yields
            // an empty link URL.
            val urlString = settings.getString("url-specialprice", "")
            // Every "%@" is replaced by the reason code, matching case. For example, template
            // "/special/%@" with code "A1" gives "/special/A1".
            val result = urlString.replace("%@", it, false)
            val link = LinkInformationModel(
                title = "",
                url = result
            )
            val navigateToLink: () -> Unit = { productInformationNavigator.showLinkItem(link) }
            navigateToLink
        }
        ProductPriceReasonModule(
            model = model.pricesModel,
            onClick = linkToDescription
        )
    }

    class ViewFactory(impl: PriceReasonVariantModuleView) : BaseViewBinder<
        PriceReasonVariantModuleView,
        PriceReasonModel,
        >(impl)
}
