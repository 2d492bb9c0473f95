package analytics.tracking

import analytics.events.AnalyticsEventListener
import analytics.view.AnalyticsModel
import com.evtetra.analytics.AnalyticsEventType

/**
 * CLICK tracking validating [analytics.events.AnalyticsEventListener].
 * <br>
 * Validates AnalyticsCommon instances' type to be [AnalyticsEventType.CLICK]
 *
 * @param delegate [AnalyticsEventListener] instance to be used to track events.
 */
class ClickValidatingTracker(private val delegate: AnalyticsEventListener) :
    AnalyticsEventListener {

    /**
     * Guard placed before a delegate so only CLICK models reach it; any other model or null is
     * rejected with an exception instead of being forwarded.
     */
    override fun onEvent(model: AnalyticsModel?) {
        if (model == null) {
            throw IllegalArgumentException("Input parameter model can't be NULL")
        }

        // A non-CLICK type signals a wiring mistake, so it throws rather than silently skipping.
        if (model.type() != AnalyticsEventType.CLICK) {
            throw IllegalArgumentException(
                "Wrong configuration. AnalyticsCommon expected to have type of " +
                    "Types.CLICK, but received ${model.type()}"
            )
        }

        delegate.onEvent(model)
    }
}
