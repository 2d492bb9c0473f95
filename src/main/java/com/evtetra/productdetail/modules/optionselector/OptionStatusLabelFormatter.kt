/*
 * Turns an availability status into the color and text shown for an option. Fixed statuses map
 * straight to resource ids read through the Context. In-stock and advanced-order text is delegated
 * to the injected OptionStatusLabelStrategy, so swapping the strategy changes only those two
 * labels. Both when expressions cover every AtsDetails value plus null, so a new enum value won't
 * compile until it is mapped here.
 */
package com.evtetra.productdetail.modules.optionselector

import android.content.Context
import androidx.core.content.ContextCompat
import app.di6.DimenIds
import app.di6.StyleIds
import app.product2.AtsDetails
import app.product2.DeliveryDateRange2 as DeliveryDateRange
import app.product2.ProductModel
import java.util.Date

class OptionStatusLabelFormatter(
    private val context: Context,
    private val productOptionStatusLabelBindStrategy: OptionStatusLabelStrategy,
) {
    /**
     * A null status still gets a color, from DimenIds.dimenMedium. LOW_STOCK and IN_STOCK share
     * one id, as do CANCEL_WAIT and WAITLIST. The chosen id is resolved through
     * ContextCompat.getColor.
     */
    fun getStatusColor(status: AtsDetails?): Int {
        val statusColor = when (status) {
            AtsDetails.OUT_OF_STOCK -> DimenIds.dimenXLarge
            AtsDetails.LOW_STOCK -> DimenIds.dimenLarge
            AtsDetails.IN_STOCK -> DimenIds.dimenLarge
            AtsDetails.CANCEL_WAIT -> DimenIds.dimenXXLarge
            AtsDetails.WAITLIST -> DimenIds.dimenXXLarge
            AtsDetails.ADVANCED_ORDER_ONLY -> DimenIds.dimenSmall
            null -> DimenIds.dimenMedium
        }
        return ContextCompat.getColor(context, statusColor)
    }

    /**
     * Returns null only for a null status. The date and range arguments matter only on the two
     * strategy branches, each of which uses one of them.
     */
    fun getStatusLabel(
        productModel: ProductModel,
        status: AtsDetails?,
        advancedReleaseDate: Date? = null,
        deliveryDateRange: DeliveryDateRange? = null
    ): String? {
        return when (status) {

            AtsDetails.OUT_OF_STOCK ->
                context.getString(StyleIds.styleIdL)

            AtsDetails.LOW_STOCK ->
                context.getString(StyleIds.styleIdK)

            AtsDetails.IN_STOCK ->
                productOptionStatusLabelBindStrategy.getProductStatusLabel(productModel, deliveryDateRange)

            AtsDetails.CANCEL_WAIT ->
                context.getString(StyleIds.styleIdG)

            AtsDetails.WAITLIST ->
                context.getString(StyleIds.styleIdM)

            AtsDetails.ADVANCED_ORDER_ONLY -> {
                productOptionStatusLabelBindStrategy.getAdvancedOrderLabel(advancedReleaseDate)
            }

            null -> null
        }
    }
}
