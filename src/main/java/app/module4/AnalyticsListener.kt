package app.module4

import app.tracking.TrackRequest
import app.tracking.TrackResponse

/**
 * Listener for analytics tracking events.
 */
interface AnalyticsListener : NamedComponent {

    /**
     * Called with the response to a tracking request.
     *
     * @param trackResponse the tracking response
     * @param trackRequest the original tracking request
     */
    fun onTracked(trackResponse: TrackResponse, trackRequest: TrackRequest)

    /**
     * Resets analytics listener state.
     */
    fun reset()
}
