/*
 * Dispatches integrated-experience analytics events by runtime type: page views go to
 * PageViewAnalytics, user actions to ExpertLinkClickTracker and video events to
 * VideoEventAnalytics.
 */
package app.analytics11

import com.evtetra.integratedexperience.integration.analytics.AnalyticsDispatcher
import com.evtetra.integratedexperience.integration.analytics.AnalyticsEvent
import com.evtetra.integratedexperience.integration.analytics.PageView
import com.evtetra.integratedexperience.integration.analytics.UserAction
import com.evtetra.integratedexperience.integration.analytics.VideoEvent

class AnalyticsRouter(
    private val pageViewDispatcher: PageViewAnalytics,
    private val linkClickDispatcher: ExpertLinkClickTracker,
    private val videoEventDispatcher: VideoEventAnalytics
) : AnalyticsDispatcher {

    override fun dispatch(event: AnalyticsEvent) {
        // The when is used as a statement, so it needs no else; an event of any other type matches
        // no branch and is dropped without error.
        when (event) {
            is PageView -> pageViewDispatcher.track(event)
            is UserAction -> linkClickDispatcher.trackUserAction(event)
            is VideoEvent -> videoEventDispatcher.track(event)// IE video
        }
    }
}
