/*
 * Picks the in-stock status text for a product from its drop-ship and two-man-handling flags.
 * Every candidate label is read once, when the object is built: two come from string resources and
 * two from the settings registry. A chosen label that is null or empty falls back to a default
 * resource string.
 */
package com.evtetra.productdetail.modules.optionselector

import android.content.Context
import com.evtetra.common.appsettings.SettingsRegistry
import app.di6.StyleIds
import app.product2.DeliveryDateRange2 as DeliveryDateRange
import app.product2.ProductModel
import java.util.Date

internal open class DefaultOptionStatusLabelStrategy(
    private val context: Context,
    settingsRegistry: SettingsRegistry,
) : OptionStatusLabelStrategy {
    private val defaultLabel = context.getString(StyleIds.styleIdH)
    private val standardLabel = context.getString(StyleIds.styleIdJ)
    private val twoManHandlingLabel = context.getString(StyleIds.styleIdI)

    /**
     * These are read once here, so this instance doesn't see later changes in the registry.
     */
    private val dropShipEddLabel = settingsRegistry.getString("pdp-drop-ship-edd")
    private val dropShip2mhEddLabel = settingsRegistry.getString("pdp-drop-ship-2mh-edd")

    override fun getProductStatusLabel(
        productModel: ProductModel,
        deliveryDateRange: DeliveryDateRange?,
    ): String {
        val isDropShip = productModel.isDropShip()
        // A missing shippingAndHandling counts as no two-man handling.
        val isTwoManHandling = productModel.shippingAndHandling?.isTwoManHandling ?: false
        val eddLabel = selectEddLabel(isDropShip, isTwoManHandling)
        // Example: a drop-ship item without two-man handling whose pdp-drop-ship-edd setting is
        // empty gets defaultLabel.
        return eddLabel.takeIf { !it.isNullOrEmpty() } ?: defaultLabel
    }

    private fun selectEddLabel(
        isDropShip: Boolean,
        isTwoManHandling: Boolean,
    ): String? = when {
        isDropShip && isTwoManHandling -> dropShip2mhEddLabel
        !isDropShip && isTwoManHandling -> twoManHandlingLabel
        isDropShip && !isTwoManHandling -> dropShipEddLabel
        else -> standardLabel
    }

    override fun getAdvancedOrderLabel(advancedReleaseDate: Date?): String {
        // This string is resolved on each call rather than cached like the other labels.
        return context.getString(StyleIds.styleIdF)
    }
}
