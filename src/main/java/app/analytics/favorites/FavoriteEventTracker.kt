/*
 * Logs a "favorite" screen event carrying the product's number as item_id and its name, and a null
 * product logs nothing.
 */
package app.analytics.favorites

import analytics.events.TypedEventHandler
import analytics.view.AnalyticsModel
import app.analytics9.AnalyticsLogger
import app.product.AbstractProductInfo

class FavoriteEventTracker : TypedEventHandler<AbstractProductInfo> {

    override fun onEvent(analyticsModel: AnalyticsModel?) {
        super.onEvent(analyticsModel)
    }

    override fun handle(product: AbstractProductInfo?) {
        // The let block runs only for a non-null product, so no empty event is sent.
        product?.let {
            AnalyticsLogger.logScreenEvent(
                "favorite",
                mapOf(
                    "item_id" to it.productNumber,
                    "name" to it.name,
                )
            )
        }
    }
}
