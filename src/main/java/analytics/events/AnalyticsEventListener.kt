package analytics.events

import analytics.view.AnalyticsModel
import java.lang.Deprecated

/**
 * Observer/Listener for {@linkplain AnalyticsModel analytics events}.
 */
@Deprecated
public interface AnalyticsEventListener {
    /**
     * The event may be null, and implementations must allow for that.
     */
    public fun onEvent(event: AnalyticsModel?)
}
