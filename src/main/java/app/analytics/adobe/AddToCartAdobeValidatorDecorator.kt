/*
 * Wraps another listener and checks each event before forwarding it: the model must be non-null,
 * typed ADD_TO_CART, and hold a string ITEM_NUMBER in its selected bundle.
 */
package app.analytics.adobe

import analytics.events.AnalyticsEventListener
import analytics.view.AnalyticsModel
import com.evtetra.analytics.AnalyticsEventType
import app.checkout3.BundleStringChecker

internal class AddToCartAdobeValidatorDecorator(
    private val delegate: AnalyticsEventListener
) : AnalyticsEventListener {

    override fun onEvent(model: AnalyticsModel?) {
        require(model !== null) { "AddToCartAdobeValidatorDecorator: Input parameter model can't be NULL" }
        require(model!!.type() == AnalyticsEventType.ADD_TO_CART) { "Wrong configuration. AnalyticsCommon expected to have type of Types.ADD_TO_CART, but received ${model.type()}" }
        require(
            BundleStringChecker.hasStringValue(
                "ITEM_NUMBER",
                model.onSelected(),
            ),
        ) { "Missed mandatory keys for object:${model.javaClass}" }

        // Each failed check above throws IllegalArgumentException, so the delegate is reached only
        // with valid models.
        delegate.onEvent(model)
    }
}
