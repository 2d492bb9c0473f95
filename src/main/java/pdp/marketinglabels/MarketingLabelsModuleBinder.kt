/*
 * Puts marketing text into the labels module layout on behalf of the renderer interface.
 */
package pdp.marketinglabels

import com.evtetra.v2.pdp.modules.quariVikAndEnergyLabels.QuariVikAndEnergyLabelsModuleLayout
import quarivik.MarketingLabelsRenderer

class MarketingLabelsModuleBinder : MarketingLabelsRenderer {

    override fun showMarketingText(layout: QuariVikAndEnergyLabelsModuleLayout, marketingText: String) {
        // An empty string leaves the layout's current text untouched.
        if (marketingText.isNotEmpty()) {
            layout.setMarketingText(marketingText)
        }
    }
}
