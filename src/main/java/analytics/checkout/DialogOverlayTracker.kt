/*
 * Turns the dialog code stored in a Bundle into an overlay-view link event, and sends nothing for
 * dialogs that have no overlay name.
 */
package analytics.checkout

import android.os.Bundle
import app.analytics.events.AdobeAnalyticsBuilder
import app.checkout3.PreviousPageNameProvider
import com.evtetra.analytics.CheckoutEventHandler
import com.evtetra.common.di.ApplicationScope
import com.evtetra.common.helpers.ReferenceCheckerHelper

/**
 * Class used to manage overlay event tracking.
 *
 */
@ApplicationScope
class DialogOverlayTracker(
    private val previousPageNameProvider: PreviousPageNameProvider,
    private val linkClickAnalyticsModelBuilder: javax.inject.Provider<AdobeAnalyticsBuilder>,
    private val analyticsCommon: CheckoutEventHandler
) {

    // Only the sold out (62) and limited stock (24) dialogs have an overlay name
    private fun messageForDialogCode(code: Int?): String =
        when (code) {
            62 -> "This item is Sold Out"
            24 -> "Limited Stock Available"
            else -> ""
        }

    fun trackDialogOverlay(bundle: Bundle?) {
        // A null bundle gives a null code and a missing key gives -1. Both fall to the else
        // branch, so the name is empty and no event is sent.
        val dialogDescriptor = bundle?.getInt("DIALOG_DESCRIPTOR", -1)
        val overlayName = messageForDialogCode(dialogDescriptor)
        if (ReferenceCheckerHelper.hasText(overlayName)) {
            // A builder is requested from the provider on every call. The page name is whatever
            // PreviousPageNameProvider last stored, such as "shipping options" after
            // ShippingOptionsTracker sends its page view.
            analyticsCommon.handle(
                linkClickAnalyticsModelBuilder.get()
                    .setLinkName(overlayName)
                    .setLinkType("")
                    .setLinkSection("overlay visible")
                    .setLinkCategory("overlay")
                    .setOverlayName(overlayName)
                    .setPageLanguage("")
                    .setPageTitle("")
                    .setPageName(previousPageNameProvider.previousPageName())
                    .setEvent("overlayView")
                    .build()
            )
        }
    }
}
