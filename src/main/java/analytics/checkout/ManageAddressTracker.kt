/*
 * Sends Manage Address phone-edit events, keyed by the primary id from CheckoutSource and a site
 * tracking key built from the current checkout path's customer type.
 */
package analytics.checkout

import app.alerts.CheckoutSource
import app.analytics.events.AnalyticsEvent2
import app.checkout8.CheckoutPathManager
import com.evtetra.analytics.CheckoutEventHandler

/**
 * Component to track events from Manage Address flow.
 *
 */
class ManageAddressTracker(
    private val analytics: CheckoutEventHandler,
    private val shippingAddressPageViewAnalyticsDataProvider: CheckoutSource,
    private val checkoutMetricsDispatcher: CheckoutPathManager
) {

    private fun sendPageEvent(siteTrackingKey: String) {
        analytics.handle(
            AnalyticsEvent2(
                shippingAddressPageViewAnalyticsDataProvider.primaryId,
                siteTrackingKey
            )
        )
    }

    fun trackClosePhoneEdit() {
        // The customer type fills the %s, so a type rendering as GUEST gives
        // cm_sp=MANAGE_ADDRESS-_-GUEST-_-CLOSE_PHONE_EDIT. The save key differs only in its last
        // segment.
        val closePhoneEditSiteKey = "cm_sp=MANAGE_ADDRESS-_-%s-_-CLOSE_PHONE_EDIT"
            .format(checkoutMetricsDispatcher.getCheckoutPath().customerType)
        sendPageEvent(closePhoneEditSiteKey)
    }

    fun trackSavePhoneEdit() {
        val savePhoneEditSiteKey = "cm_sp=MANAGE_ADDRESS-_-%s-_-SAVE_PHONE_EDIT"
            .format(checkoutMetricsDispatcher.getCheckoutPath().customerType)
        sendPageEvent(savePhoneEditSiteKey)
    }
}
