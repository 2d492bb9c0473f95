package app.tracking

import com.adobe.marketing.mobile.MobileCore

/**
 * The app-wide tracker of named events that screens without an injected tracker use.
 */
class AnalyticsTracker private constructor() {

    fun trackEvent(event: String) {
        MobileCore.trackAction(event, emptyMap())
    }

    companion object {
        private val instance = AnalyticsTracker()

        @JvmStatic
        fun getInstance(): AnalyticsTracker = instance
    }
}
