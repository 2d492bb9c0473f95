package analytics.events

import analytics.view.AnalyticsModel
import mv0.e_2

/**
 * Observer/Listener for {@linkplain AnalyticsModel analytics events}.
 */
@e_2
public interface AnalyticsEventListener {
    /**
     * The event may be null, and implementations must allow for that.
     */
    public fun onEvent(event: AnalyticsModel?)
}
