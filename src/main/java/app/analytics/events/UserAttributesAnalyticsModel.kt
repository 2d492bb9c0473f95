/*
 * Holds user attribute values as an analytics model of type CLICK. onSelected copies every value
 * into a new Bundle under fixed string keys, null values included. onDeselected returns the
 * posting-provider override, or 128 when there is none.
 */
package app.analytics.events

import android.os.Bundle
import analytics.view.AnalyticsModel
import com.evtetra.analytics.AnalyticsEventType

/**
 * As a data class, its equals, hashCode, toString and copy are generated from all eighteen
 * constructor properties.
 */
data class UserAttributesAnalyticsModel(
    private val event: String,
    private val pageName: String,
    private val breakPoint: String,
    private val orientation: String,
    private var overridePostingProviders: Int?,
    private val userAuthStatus: String?,
    private val quId: String?,
    private val mcId: String?,
    private val globalUserID: String?,
    private val userConsent: String?,
    private val memberNumber: String?,
    private val customerSegmentCode: String?,
    private val customerType: String?,
    private val firstOrderDate: String?,
    private val lastOrderDate: String?,
    private val merchandisingPreferenceCode: String?,
    private val multiBuyStrataCode: String?,
    private val qCardIndicatorCode: String?
) : AnalyticsModel {

    override fun type(): AnalyticsEventType = AnalyticsEventType.CLICK

    override fun onSelected(): Bundle {
        return Bundle().apply {
            // Bundle.putString accepts null, so a missing nullable value is stored as a null entry
            // under its key rather than being left out.
            putString("adobeDataLayer.event", event)
            putString("PAGE_NAME", pageName)
            putString("BREAK_POINT_KEY", breakPoint)
            putString("ORIENTATION_KEY", orientation)
            putString("USER_AUTH_STATUS", userAuthStatus)
            putString("QUID", quId)
            putString("MCID", mcId)
            putString("GLOBAL_USER_ID", globalUserID)
            putString("USER_CONSENT", userConsent)
            putString("MEMBER_NUMBER", memberNumber)
            putString("CUSTOMER_SEGMENT_CODE", customerSegmentCode)
            putString("CUSTOMER_TYPE", customerType)
            putString("FIRST_ORDER_DATE", firstOrderDate)
            putString("LAST_ORDER_DATE", lastOrderDate)
            putString(
                "MERCHANDISE_PREF_CODE",
                merchandisingPreferenceCode
            )
            putString("MULTIBUY_STRATA_CODE", multiBuyStrataCode)
            putString("QCARD_INDICATOR_CODE", qCardIndicatorCode)
        }
    }

    override fun onDeselected(): Int {
        // For example, a null override returns 128, while an override of 64 returns 64.
        return overridePostingProviders ?: 128
    }
}
