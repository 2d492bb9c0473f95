/*
 * Module view that binds the marketing and energy labels layout for one product. bindLayout works
 * out marketingText from the current model, then passes that text and the model to the injected
 * renderer, which does the drawing. The layout id comes from resources, and the column span comes
 * from the tablet column layout.
 */
package quarivik

import android.content.Context
import com.evtetra.common.di.ApplicationContext
import com.evtetra.v2.pdp.modules.quariVikAndEnergyLabels.QuariVikAndEnergyLabelsModuleLayout
import app.layout.TabletColumnLayout
import app.module.BaseModelView
import app.ralrivex.BaseModuleView
import app.product3.PromoType
import app.resources9.ResourceIds
import app.resources9.ResourceIdsPrimary

class QuariVikAndEnergyLabelsModule(
        @param:ApplicationContext private val context: Context,
        private val quariVikAndEnergyLabelStrategy: MarketingLabelsRenderer,
        private val tabletContainerAttachable: TabletColumnLayout
) : BaseModuleView<QuariVikAndEnergyLabelsModuleLayout, QuariVikAndEnergyLabelsModel>() {

    override fun getLayoutId(): Int = ResourceIdsPrimary.quariVikAndEnergyLabelsModule
    override fun getColumnSpan(): Int = tabletContainerAttachable.getColumnSpan()

    class ModuleHolder(impl: QuariVikAndEnergyLabelsModule) : BaseModelView.BaseViewBinder<QuariVikAndEnergyLabelsModule, QuariVikAndEnergyLabelsModel>(impl)

    companion object {
        // Public read-only access to the supported codes.
        val labelTypes get() = supportedLabelTypes

        // Special price type codes for which the fixed resource text is shown
        private val supportedLabelTypes = listOf("CPQ", "EVL")
    }

    override fun bindLayout(layout: QuariVikAndEnergyLabelsModuleLayout, model: QuariVikAndEnergyLabelsModel) {
        // marketingText reads model, so model must already hold this layout's product at this
        // point.
        quariVikAndEnergyLabelStrategy.showMarketingText(layout, marketingText)
        quariVikAndEnergyLabelStrategy.bindModel(layout, model)
    }

    private val isEnergyLabelSupported
        get() = model.productModel.pricing?.specialPriceType?.code in supportedLabelTypes

    private val defaultMarketingText
        get() = context.getString(ResourceIds.specialPriceMarketingText)

    // Manual marketing text is preferred; the automatic promo text is only used when there is no manual list
    val marketingText: String
        get() {
            // Example: a code of CPQ gives the fixed resource text even when promotional texts
            // exist, while a null pricing or type makes this false.
            if (isEnergyLabelSupported) {
                return defaultMarketingText
            }

            val promotionalTexts = model.productModel.promotionalTextsMap
            // Elvis catches only null, so an empty manual list gives an empty string instead of
            // falling back to the automatic text.
            return (promotionalTexts?.get(PromoType.MANUALMARKETINGTEXT)
                    ?: promotionalTexts?.get(PromoType.AUTOPROMOTEXT))?.firstOrNull()
                    ?: ""
        }

}
