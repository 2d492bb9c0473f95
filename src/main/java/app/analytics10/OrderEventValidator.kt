/*
 * Lets only order events reach another listener: onEvent throws IllegalArgumentException for a
 * null model or one whose type() is not ORDER, and otherwise forwards the model to the wrapped
 * delegate.
 */
package app.analytics10

import analytics.events.AnalyticsEventListener
import analytics.view.AnalyticsModel
import com.evtetra.analytics.AnalyticsEventType

class OrderEventValidator(private val delegate: AnalyticsEventListener) : AnalyticsEventListener {
    override fun onEvent(model: AnalyticsModel?) {
        if (model == null) {
            throw IllegalArgumentException("ViewItemsFirebaseHandlerValidator: Input parameter model can't be NULL")
        } else if(model.type() != AnalyticsEventType.ORDER) {
            throw IllegalArgumentException("ViewItemsFirebaseHandlerValidator: Wrong configuration. AnalyticsCommon expected to have type of Types.ORDER, but received " + model.type())
        }

        // Reached only after both checks pass, so the delegate never sees a null or non-ORDER
        // model.
        delegate.onEvent(model)
    }
}
