/*
 * Forwards analytics events to the Adobe tracker. onEvent rejects a null model and reads the
 * model's selected data once. It drops any event whose adobeDataLayer.event value is null or
 * empty. Otherwise it copies dozens of string values into an AnalyticsDataModel, using empty
 * strings for absent keys, adds the user agent from the network provider, and calls trackState
 * with the event name. The tracker keeps no state between calls beyond its two injected
 * collaborators.
 */
package analytics.tracking

import analytics.events.AnalyticsEventListener
import analytics.product.AnalyticsDataModel
import analytics.view.AnalyticsModel
import app.analytics.adobe2.AnalyticsTracker
import com.evtetra.common.network.NetworkUtilsProvider

/**
 * Adobe Data Layer tracker.
 *
 * Implementation of [AnalyticsEventListener] that forwards analytics events to [AnalyticsTracker] using Adobe data layer
 *
 * @param adobeCommonAnalytics interface to Adobe analytics tool
 * @param networkUtilsProvider provider of the user agent value
 */
internal class AdobeDataLayerTracker(
    private val adobeCommonAnalytics: AnalyticsTracker,
    private val networkUtilsProvider: NetworkUtilsProvider
) : AnalyticsEventListener {

    override fun onEvent(model: AnalyticsModel?) {
        if (model == null) {
            // A null model is treated as a caller error, not a skipped event. It fails at once,
            // with the class name in the message, rather than returning quietly.
            throw java.lang.IllegalArgumentException("$TAG: Model received as in input must NOT be NULL")
        }

        // onSelected is called once, and every lookup below reads this same result.
        val modelData = model.onSelected()
        // isNullOrEmpty treats a missing key and an empty value alike: in both cases no data model
        // is built and nothing is tracked.
        if (modelData.getString("adobeDataLayer.event").isNullOrEmpty()) {
            return
        }
        // Arguments are positional, so their order must match the Builder's parameter order
        // exactly; inserting or moving a key shifts every later value into the wrong slot. Each
        // missing key becomes an empty string, and the first and third slots are always null. For
        // LINK, only the text before the first "cm_sp=" is kept: "/shop/item?cm_sp=home" becomes
        // "/shop/item?", and a link without that marker passes through whole. The user-agent slot
        // is the only value not taken from the model.
        val analyticsDataModel = AnalyticsDataModel.Builder(
            null,
            modelData.getString("LINK_CATEGORY") ?: "",
            null,
            modelData.getString("LINK")?.split("cm_sp=")?.firstOrNull() ?: "",
            modelData.getString("LINK_TYPE") ?: "",
            modelData.getString("LINK_NAME") ?: "",
            modelData.getString("LINK_SECTION") ?: "",
            modelData.getString("PAGE_NAME") ?: "",
            modelData.getString("SITE_SECTION") ?: "",
            modelData.getString("NCODE") ?: "",
            modelData.getString("OVERLAY_NAME") ?: "",
            modelData.getString("adobeDataLayer.event") ?: "",
            modelData.getString("PRODUCT_NUMBER") ?: "",
            modelData.getString("MODULE_POSITION") ?: "",
            modelData.getString("MODULE_TYPE") ?: "",
            modelData.getString("MODULE_FEATURE") ?: "",
            modelData.getString("COMPONENT_TYPE") ?: "",
            modelData.getString("FEATURE_DETAIL") ?: "",
            modelData.getString("MODULE_LINK") ?: "",
            modelData.getString("FEATURE_POSITION") ?: "",
            modelData.getString("VIDEO_TITLE_KEY") ?: "",
            modelData.getString("VIDEO_CATEGORY_KEY") ?: "",
            modelData.getString("VIDEO_URL_KEY") ?: "",
            modelData.getString("VIDEO_CHANNEL_KEY") ?: "",
            modelData.getString("VIDEO_AUTO_PLAY_KEY") ?: "",
            modelData.getString("VIDEO_DURATION_KEY") ?: "",
            modelData.getString("VIDEO_WATCH_TIME_KEY") ?: "",
            modelData.getString("VIDEO_RUNNING_LOCATION_KEY") ?: "",
            modelData.getString("VIDEO_PERCENT_KEY") ?: "",
            modelData.getString("VIDEO_MEDIA_ID_KEY") ?: "",
            modelData.getString("BREAK_POINT_KEY") ?: "",
            modelData.getString("ORIENTATION_KEY") ?: "",
            modelData.getString("PRODUCT_ATTRIBUTES_STRING_KEY") ?: "",
            modelData.getString("BRAND_ID_KEY") ?: "",
            modelData.getString("BRAND_NAME_KEY") ?: "",
            modelData.getString("CART_TYPE_KEY") ?: "",
            modelData.getString("CART_ID_KEY") ?: "",
            modelData.getString("VARIANT_ID_KEY") ?: "",
            modelData.getString("CREDIT_TERM_CODE_KEY") ?: "",
            modelData.getString("SPECIAL_PRICE_CODE_KEY") ?: "",
            modelData.getString("adobeDataLayer.ecommerce.product.name") ?: "",
            modelData.getString("AVAILABILITY_KEY") ?: "",
            modelData.getString("ERROR_MESSAGE_KEY") ?: "",
            modelData.getString("ERROR_CODE_KEY") ?: "",
            modelData.getString("ERROR_TYPE_KEY") ?: "",
            modelData.getString("SEARCH_CATEGORY") ?: "",
            modelData.getString("SEARCH_ORIGINAL_TERM") ?: "",
            modelData.getString("SEARCH_TERM") ?: "",
            modelData.getString("SEARCH_TYPE") ?: "",
            modelData.getString("SEARCH_RESULT_COUNT") ?: "",
            modelData.getString("SEARCH_INDEX") ?: "",
            modelData.getString("SEARCH_RESULT_CLICKED") ?: "",
            modelData.getString("PRODUCT_REFINEMENT") ?: "",
            modelData.getString("PRODUCT_IMPRESSION") ?: "",
            modelData.getString("PAGE_CATEGORY") ?: "",
            networkUtilsProvider.provideUserAgentValue(),
            modelData.getString("ECOMMERCE_SHOPPING_CATEGORY") ?: "",
            modelData.getString("CONSTRUCTOR_SEARCH_FEATURES") ?: "",
            modelData.getString("USER_AUTH_STATUS") ?: "",
            modelData.getString("QUID") ?: "",
            modelData.getString("MCID") ?: "",
            modelData.getString("GLOBAL_USER_ID") ?: "",
            modelData.getString("MEMBER_NUMBER") ?: "",
            modelData.getString("USER_CONSENT") ?: "",
            modelData.getString("CUSTOMER_SEGMENT_CODE") ?: "",
            modelData.getString("CUSTOMER_TYPE") ?: "",
            modelData.getString("FIRST_ORDER_DATE") ?: "",
            modelData.getString("LAST_ORDER_DATE") ?: "",
            modelData.getString("MERCHANDISE_PREF_CODE") ?: "",
            modelData.getString("MULTIBUY_STRATA_CODE") ?: "",
            modelData.getString("QCARD_INDICATOR_CODE") ?: "",
        )

        // The event name is used both as the state name and inside the data model; by this point
        // it is known to be non-empty.
        adobeCommonAnalytics.trackState(modelData.getString("adobeDataLayer.event") ?: "", analyticsDataModel)
    }

    companion object {
        /**
         * Simple class name that prefixes the null-model error message.
         */
        private val TAG = AdobeDataLayerTracker::class.java.simpleName
    }
}
