/*
 * Wraps another listener and passes a model on only if it is non-null and of type
 * PRODUCT_LIST_VIEW. Any other input throws IllegalArgumentException before the delegate sees it.
 */
package app.analytics12

import analytics.events.AnalyticsEventListener
import analytics.view.AnalyticsModel
import com.evtetra.analytics.AnalyticsEventType

internal class ValidatingViewItemsHandler(
    private val delegate: AnalyticsEventListener
) : AnalyticsEventListener {

    override fun onEvent(model: AnalyticsModel?) {
        if (model == null) {
            throw IllegalArgumentException("ViewItemsFirebaseHandlerValidator: Input parameter model can't be NULL")
        }
        // On failure, type() is called a second time to build the message.
        if (model.type() != AnalyticsEventType.PRODUCT_LIST_VIEW) {
            throw IllegalArgumentException("ViewItemsFirebaseHandlerValidator: Wrong configuration. AnalyticsCommon expected to have type of Types.PRODUCT_LIST_VIEW, but received ${model.type()}")
        }

        delegate.onEvent(model)
    }
}
