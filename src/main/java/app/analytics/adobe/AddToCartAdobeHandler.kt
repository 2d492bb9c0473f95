/*
 * Listens for add-to-cart events and asks Adobe Target for content of the cart mbox, sending the
 * first word of the selected item number as the first cart id. A null model, or an item number
 * with no first word, sends no request.
 */
package app.analytics.adobe

import analytics.events.AnalyticsEventListener
import analytics.view.AnalyticsModel
import app.logging.LogCallbackFactory
import com.adobe.marketing.mobile.Target
import com.adobe.marketing.mobile.target.TargetParameters
import com.adobe.marketing.mobile.target.TargetRequest
import com.evtetra.common.utils.ProductNumberUtils

internal class AddToCartAdobeHandler : AnalyticsEventListener {

    override fun onEvent(model: AnalyticsModel?) {
        model?.let {
            val itemId = it.onSelected().getString("ITEM_NUMBER")
            ProductNumberUtils.getFirstWord(itemId)?.let { itemId ->
                val callback = LogCallbackFactory.create("Adobe AddToCart success")
                val parameters = mapOf(
                    "cartIds.0" to itemId,
                )
                val targetParameters = TargetParameters.Builder()
                    .parameters(parameters)
                    .build()
                // The trailing null adds no request-wide Target parameters beyond those set on
                // this mbox request, and the outcome reaches only the logging callback.
                Target.retrieveLocationContent(
                    listOf(
                        TargetRequest(
                            "mobile-mbox-cart",
                            targetParameters,
                            "",
                            callback,
                        ),
                    ),
                    null,
                )
            }
        }
    }
}
