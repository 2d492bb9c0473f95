/*
 * Renders the marketing text into the labels layout. bindModel does nothing by default, so
 * implementers only have to provide showMarketingText.
 */
package quarivik

import com.evtetra.v2.pdp.modules.quariVikAndEnergyLabels.QuariVikAndEnergyLabelsModuleLayout

interface MarketingLabelsRenderer {
    fun showMarketingText(layout: QuariVikAndEnergyLabelsModuleLayout, text: String)
    fun bindModel(layout: QuariVikAndEnergyLabelsModuleLayout, model: QuariVikAndEnergyLabelsModel) = Unit
}
