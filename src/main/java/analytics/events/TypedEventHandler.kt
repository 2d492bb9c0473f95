package analytics.events

import analytics.view.AnalyticsModel

/**
 * Type-aware convenience wrapper for type-safe analytics event handling
 */
public interface TypedEventHandler<T : AnalyticsModel> : AnalyticsEventListener {

    /**
     * Handles event with known type
     */
    public fun handle(model: T?)

    /**
     * The safe cast gives null for a model that is not a T. However, after type erasure the cast
     * cannot check T itself, so only the AnalyticsModel bound is enforced at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onEvent(event: AnalyticsModel?) {
        handle(event as? T)
    }

}
