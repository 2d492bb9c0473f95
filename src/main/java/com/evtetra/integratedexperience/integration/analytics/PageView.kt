/*
 * Models each page view as its own sealed subtype of AnalyticsEvent that carries that page's
 * identifiers, so code can match exhaustively with when.
 */
package com.evtetra.integratedexperience.integration.analytics

// Page views reported as analytics events; each page is represented by its own subclass.
sealed class PageView : AnalyticsEvent {
    data class Experts(val title: String) : PageView()
    data class ExpertsPost(val postId: String, val isFromDeepLink: Boolean) : PageView()
    /**
     * Of these fields only the title may be null.
     */
    data class WatchLiveStream(
        val liveStreamTitle: String?,
        val liveStreamId: String,
        val isFromDeepLink: Boolean,
    ) : PageView()

    data class WatchPostVideo(val postId: String, val videoId: String) : PageView()
    data class UserProfile(val userId: String) : PageView()
    data class AssistantSearchResults(val searchTerm: String) : PageView()
    /**
     * Pages without parameters are data objects, so toString prints just the name.
     */
    data object ForYou : PageView()
    data object NextGenSearchPage : PageView()
    data class NextGenSearchResults(val searchTerm: String) : PageView()
}
