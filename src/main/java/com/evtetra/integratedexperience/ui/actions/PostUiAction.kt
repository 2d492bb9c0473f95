/*
 * Models the post-related actions the UI can emit as a sealed hierarchy of data classes, so a
 * `when` over PostUiAction can be exhaustive, and actions with equal fields compare equal.
 */
package com.evtetra.integratedexperience.ui.actions

import com.evtetra.integratedexperience.core.models.post.Tag
import com.evtetra.integratedexperience.integration.analytics.PostAnalyticsData

sealed class PostUiAction: UiAction {
    data class LikePost(
        val post: PostAnalyticsData,
        val viewerLiked: Boolean,
        val requiresNickname: Boolean = true
    ): PostUiAction()

    data class ViewUserProfile(
        val userId: String
    ): PostUiAction()

    /**
     * fromComment defaults to null, so it carries three states: true, false, or not given.
     */
    data class ViewPostDetails(
        val post: PostAnalyticsData,
        val fromComment: Boolean? = null
    ): PostUiAction()

    data class Report(
        val userId: String
    ): PostUiAction()

    data class OpenPostVideo(
        val post: PostAnalyticsData,
        val videoId: String,
        val isVideoReference: Boolean,
        val tag: Tag? = null,
        val sourceScreenName: String? = null,
        val searchTerm: String? = null
    ): PostUiAction()
}
