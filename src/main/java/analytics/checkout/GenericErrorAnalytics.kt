/*
 * Sends one generic error event per call from a fresh builder. It puts in a placeholder when there
 * is no error code and takes the page name from the page id.
 */
package analytics.checkout

import app.analytics.events.AdobeAnalyticsBuilder
import com.evtetra.analytics.CheckoutEventHandler
import javax.inject.Provider

/**
 * Handles the analytic tracking of generic errors.
 */
internal class GenericErrorAnalytics(
    private val analytics: CheckoutEventHandler,
    private val linkClickModelBuilder: Provider<AdobeAnalyticsBuilder>
) {
    fun trackGenericError(
        errorCode: String?,
        errorDescription: String,
        pageId: String
    ) {
        // A null or empty errorCode becomes the placeholder. The page name is the part after the
        // first "ANDROID|", lowercased: "APP|ANDROID|CHECKOUT" gives "checkout". A pageId without
        // that marker gives an empty page name.
        analytics.handle(
            linkClickModelBuilder.get()
                .setErrorCode(
                    (errorCode.takeUnless { it.isNullOrEmpty() }
                        ?: "error code not available")
                )
                .setErrorType("ERROR: GENERIC ERROR".lowercase())
                .setErrorMessage(errorDescription)
                .setPageName(pageId.split("ANDROID|").getOrNull(1)?.lowercase() ?: "")
                .setEvent("error")
                .setPageNumber(128)
                .build()
        )
    }
}
