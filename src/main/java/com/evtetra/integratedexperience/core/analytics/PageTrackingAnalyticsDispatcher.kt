/*
 * Wraps another AnalyticsDispatcher as one shared instance that remembers the last page view and
 * stamps that page onto later events. A PageView updates the stored page and title, then is
 * forwarded. A UserAction or VideoEvent is forwarded with page and pageTitle taken from that
 * stored state. Events therefore carry whichever page was dispatched most recently, so a page view
 * must be dispatched before the actions on that page for them to be tagged with it.
 */
package com.evtetra.integratedexperience.core.analytics

import com.evtetra.integratedexperience.integration.analytics.AnalyticsDispatcher
import com.evtetra.integratedexperience.integration.analytics.AnalyticsEvent
import com.evtetra.integratedexperience.integration.analytics.Page
import com.evtetra.integratedexperience.integration.analytics.PageView
import com.evtetra.integratedexperience.integration.analytics.UserAction
import com.evtetra.integratedexperience.integration.analytics.VideoEvent

// Keeps track of the current page.
//
// - Only one instance of this class should exist to keep track of the current page
// - This class is responsible for adding the current page to user actions and video events
class PageTrackingAnalyticsDispatcher private constructor(private val mainDispatcher: AnalyticsDispatcher) : AnalyticsDispatcher {

    companion object {
        private var instance: PageTrackingAnalyticsDispatcher? = null

        /**
         * Creates the instance on the first call, under a lock on the companion; later calls
         * return that same instance and ignore their argument, so the dispatcher passed first is
         * the one every event reaches.
         */
        fun getInstance(analyticsDispatcher: AnalyticsDispatcher): PageTrackingAnalyticsDispatcher =
            synchronized(PageTrackingAnalyticsDispatcher) {
                instance ?: PageTrackingAnalyticsDispatcher(analyticsDispatcher).also { instance = it }
            }
    }

    /**
     * Starts as Experts with a null title, so events dispatched before any page view are tagged as
     * Experts.
     */
    private var currentPage: Page = Page.Experts
    private var currentPageTitle: String? = null

    /**
     * Each branch returns the event's copy with page and pageTitle set to the stored values; the
     * when is an expression with no else, so a new UserAction subtype needs its own branch here
     * before this compiles.
     */
    private fun addPageToEvent(event: UserAction): UserAction =
        when (event) {
            is UserAction.OpenLiveStream -> event.copy(page = currentPage, pageTitle = currentPageTitle)
            is UserAction.OpenPost -> event.copy(page = currentPage, pageTitle = currentPageTitle)
            is UserAction.OpenPostVideo -> event.copy(page = currentPage, pageTitle = currentPageTitle)
            is UserAction.OpenProductLink -> event.copy(page = currentPage, pageTitle = currentPageTitle)
            is UserAction.PostComment -> event.copy(page = currentPage, pageTitle = currentPageTitle)
            is UserAction.ReactToComment -> event.copy(page = currentPage, pageTitle = currentPageTitle)
            is UserAction.ReactToPost -> event.copy(page = currentPage, pageTitle = currentPageTitle)
            is UserAction.SharePost -> event.copy(page = currentPage, pageTitle = currentPageTitle)
            is UserAction.StartCommentingOnPost -> event.copy(page = currentPage, pageTitle = currentPageTitle)
            is UserAction.ToggleLiveStreamNotification -> event.copy(page = currentPage, pageTitle = currentPageTitle)
            is UserAction.ShareLiveStream -> event.copy(page = currentPage, pageTitle = currentPageTitle)
            is UserAction.OpenAssistantConversation -> event.copy(page = currentPage, pageTitle = currentPageTitle)
            is UserAction.SearchAssistant -> event.copy(page = currentPage, pageTitle = currentPageTitle)
            is UserAction.ToggleVideoPlayback -> event.copy(page = currentPage, pageTitle = currentPageTitle)
            is UserAction.OpenLink -> event.copy(page = currentPage, pageTitle = currentPageTitle)
            is UserAction.SelectPostFilter -> event.copy(page = currentPage, pageTitle = currentPageTitle)
            is UserAction.ShareTargetSelected -> event.copy(page = currentPage, pageTitle = currentPageTitle)
            is UserAction.NextGenSearchInitiate -> event.copy(page = currentPage, pageTitle = currentPageTitle)
            is UserAction.NextGenGuidedSearchTermClicked -> event.copy(page = currentPage, pageTitle = currentPageTitle)
            is UserAction.NextGenEngageSearch -> event.copy(page = currentPage, pageTitle = currentPageTitle)
        }

    private fun trackPage(pageView: PageView) {
        // Only Experts views carry a title; every other page view resets it to null, so a stale
        // Experts title is not attached to events on another page.
        currentPageTitle = if (pageView is PageView.Experts) pageView.title else null
        // Maps each PageView subtype one-to-one onto a Page value; for example, ExpertsPost
        // becomes Page.Post.
        currentPage = when (pageView) {
            is PageView.Experts -> Page.Experts
            is PageView.ExpertsPost -> Page.Post
            is PageView.UserProfile -> Page.UserProfile
            is PageView.WatchLiveStream -> Page.WatchLiveStream
            is PageView.WatchPostVideo -> Page.WatchPostVideo
            is PageView.AssistantSearchResults -> Page.AssistantSearchResults
            is PageView.ForYou -> Page.ForYou
            is PageView.NextGenSearchPage -> Page.NextGenSearchPage
            is PageView.NextGenSearchResults -> Page.NextGenSearchResults
        }
    }

    override fun dispatch(event: AnalyticsEvent) {
        when (event) {
            is PageView -> {
                // Tracked before forwarding, so the user actions and video events that follow are
                // tagged with this page.
                trackPage(event)
                mainDispatcher.dispatch(event)
            }

            is UserAction -> {
                val e = addPageToEvent(event)
                mainDispatcher.dispatch(e)
            }

            is VideoEvent -> {
                // Video events get the same page and title stamping as user actions, without the
                // per-subtype branching.
                val e = event.copy(page = currentPage, pageTitle = currentPageTitle)
                mainDispatcher.dispatch(e)
            }
        }
    }
}
