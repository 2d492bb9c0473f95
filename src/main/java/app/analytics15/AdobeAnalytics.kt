/*
 * Holds the Adobe Experience Cloud visitor id and forwards session, action and state calls to the
 * Adobe SDK. The id arrives through an Identity callback and is then also handed to the Branch
 * instance as request metadata.
 */
package app.analytics15

import io.branch.referral.Branch as ContentBinding
import com.adobe.marketing.mobile.Assurance
import com.adobe.marketing.mobile.Identity
import com.adobe.marketing.mobile.MobileCore
import com.evtetra.common.di.ApplicationScope

@ApplicationScope
class AdobeAnalytics(private val branch: ContentBinding) {
    /**
     * Stays empty until the Identity callback stores an id. Other code can read it, but only
     * storeVisitorId writes it.
     */
    var visitorId: String = ""
        private set

    /** Run once the Adobe extensions are registered: fetches the visitor id they can now give. */
    fun initialize() {
        fetchVisitorId()
    }

    fun trackSession(sessionUrl: String) {
        Assurance.startSession(sessionUrl)
    }

    fun fetchVisitorId() {
        if (visitorId.isEmpty()) {
            Identity.getExperienceCloudId { storeVisitorId(it) }
        }
    }

    fun trackAction(analyticsTag: String, analyticsDataMap: Map<String, String>) {
        MobileCore.trackAction(analyticsTag, analyticsDataMap)
    }

    fun trackState(analyticsTag: String, analyticsDataMap: Map<String, String>) {
        MobileCore.trackState(analyticsTag, analyticsDataMap)
    }

    private fun storeVisitorId(visitorId: String) {
        this.visitorId = visitorId
        // The backslash stops Kotlin from reading $marketing as a string template, so the key
        // begins with a literal dollar sign.
        branch.setRequestMetadata("\$marketing_cloud_visitor_id", visitorId)
    }
}
