/*
 * Defines a closed set of immutable records for user interactions, each implementing
 * AnalyticsEvent. Every subclass carries the Page where the action happened and a nullable
 * pageTitle, plus data specific to that action. Because the class is sealed, an exhaustive when
 * expression over UserAction stops compiling until any newly added subclass is handled. As data
 * classes, two events with equal fields compare equal and share a hash code.
 */
package com.evtetra.integratedexperience.integration.analytics

sealed class UserAction : AnalyticsEvent {

    /**
     * guidedSearchType is a plain String, not an enum, so the compiler does not restrict its
     * values.
     */
    data class NextGenGuidedSearchTermClicked(
        val searchTerm: String,
        val page: Page,
        val pageTitle: String?,
        val guidedSearchType: String
    ) : UserAction()

    data class NextGenEngageSearch(
        val page: Page,
        val pageTitle: String?
    ) : UserAction()

    data class NextGenSearchInitiate(
        val searchTerm: String,
        val page: Page,
        val pageTitle: String?
    ) : UserAction()

    data class OpenAssistantConversation(
        val searchTerm: String,
        val answer: String,
        val page: Page,
        val pageTitle: String?
    ) : UserAction()

    data class OpenLink(
        val url: String,
        val isFromRichText: Boolean,
        val page: Page,
        val pageTitle: String?,
    ) : UserAction()

    data class OpenPost(
        val post: PostAnalyticsData,
        val page: Page,
        val pageTitle: String?,
    ) : UserAction()

    /**
     * isRemove defaults to false, so callers that omit it record the non-removal case; removal
     * must be passed explicitly as true.
     */
    data class ReactToPost(
        val post: PostAnalyticsData,
        val isRemove: Boolean = false,
        val page: Page,
        val pageTitle: String?
    ) : UserAction()

    /**
     * Identifies the comment by commentId together with its parent post; isRemove defaults to
     * false and pageTitle to null, so both may be omitted.
     */
    data class ReactToComment(
        val post: PostAnalyticsData,
        val commentId: String,
        val isRemove: Boolean = false,
        val page: Page,
        val pageTitle: String? = null,
    ) : UserAction()

    data class ShareTargetSelected(
        val target: String,
        val type: ShareType,
        val page: Page,
        val pageTitle: String?
    ) : UserAction() {
        enum class ShareType { Post, LiveStream }
    }

    data class SharePost(
        val post: PostAnalyticsData,
        val page: Page,
        val pageTitle: String?
    ) : UserAction()

    data class SelectPostFilter(
        val filter: String,
        val source: FilterSource,
        val page: Page,
        val pageTitle: String?
    ) : UserAction() {
        enum class FilterSource { Badge, Header }
    }

    data class PostComment(
        val post: PostAnalyticsData,
        val page: Page,
        val pageTitle: String? = null,
    ) : UserAction()

    data class StartCommentingOnPost(
        val post: PostAnalyticsData,
        val page: Page,
        val pageTitle: String?
    ) : UserAction()

    /**
     * page defaults to Page.WatchPostVideo, so ToggleVideoPlayback(PlaybackState.Pause, post) is
     * recorded against that page with a null title.
     */
    data class ToggleVideoPlayback(
        val playbackState: PlaybackState,
        val post: PostAnalyticsData,
        val page: Page = Page.WatchPostVideo,
        val pageTitle: String? = null,
    ) : UserAction() {
        enum class PlaybackState { Play, Resume, Pause }
    }

    /**
     * post, liveStreamTitle, liveStreamId and shoppingCategory are nullable but have no defaults,
     * so callers must pass null explicitly for whatever context does not apply.
     */
    data class OpenProductLink(
        val productNumber: String,
        val post: PostAnalyticsData?,
        val liveStreamTitle: String?,
        val liveStreamId: String?,
        val page: Page,
        val pageTitle: String?,
        val shoppingCategory: String?
    ) : UserAction()

    /**
     * page defaults to Page.Post, unlike ToggleVideoPlayback, which defaults to
     * Page.WatchPostVideo.
     */
    data class OpenPostVideo(
        val post: PostAnalyticsData,
        val videoId: String,
        val page: Page = Page.Post,
        val pageTitle: String? = null,
    ) : UserAction()

    data class OpenLiveStream(
        val liveStreamId: String,
        val liveStreamTitle: String,
        val page: Page,
        val pageTitle: String?
    ) : UserAction()

    data class ShareLiveStream(
        val liveStreamId: String,
        val liveStreamTitle: String,
        val page: Page,
        val pageTitle: String?
    ) : UserAction()

    /**
     * isAddReminder has no default, so every call must state which way the notification was
     * toggled.
     */
    data class ToggleLiveStreamNotification(
        val liveStreamId: String,
        val liveStreamTitle: String,
        val isAddReminder: Boolean,
        val page: Page,
        val pageTitle: String?
    ) : UserAction()

    data class SearchAssistant(
        val searchTerm: String,
        val page: Page,
        val pageTitle: String?
    ) : UserAction()
}
