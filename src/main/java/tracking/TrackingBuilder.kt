package tracking

import analytics.checkout.GenericErrorAnalytics
import network.error.HttpErrorException
import ui.TrackingPayload

/**
 * Builds the error handler of one page: each error is tracked as a generic error of the page (with
 * the HTTP status as its code when there is one) and left for the next handler.
 */
internal class TrackingBuilder {

    fun build(pageId: String, analytics: GenericErrorAnalytics): TrackingPayload =
        TrackingPayload { error ->
            val code = (error as? HttpErrorException)?.statusCode?.toString()
            analytics.trackGenericError(code, error.message ?: error.javaClass.simpleName, pageId)
            false
        }
}
