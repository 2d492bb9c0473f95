/*
 * Models the UI actions shared across screens as one sealed hierarchy, so a when over
 * CommonUiAction can match each case without an else branch. Cases with no payload are data
 * objects, and the rest are data classes whose equality and copy come from their constructor
 * fields. OpenPdp adds factory functions that fill in the fields for each source and leave the
 * others null.
 */
package com.evtetra.integratedexperience.ui.actions

import com.evtetra.integratedexperience.core.models.post.Tag
import com.evtetra.integratedexperience.integration.DeepLinkDTO
import com.evtetra.integratedexperience.integration.analytics.Page
import com.evtetra.integratedexperience.integration.analytics.PostAnalyticsData
import com.evtetra.integratedexperience.integration.analytics.UserAction
import com.evtetra.integratedexperience.ui.common.UserActionType
import com.evtetra.integratedexperience.ui.common.dialogs.ReportAlertType
import com.evtetra.nextGen.recommendation.models.EventHubEvent
import com.evtetra.nextGen.recommendation.models.EventHubSessionType
import com.evtetra.nextGen.recommendation.models.RecommendationPreference

sealed class CommonUiAction : UiAction {
    data object OpenSearch : CommonUiAction()
    data object OpenNextGenSearchPage : CommonUiAction()
    data object OpenAuthPage : CommonUiAction()
    data object ShowNavBar : CommonUiAction()
    data object HideNavBar : CommonUiAction()
    data class NavigateUp(val source: String? = null) : CommonUiAction()

    data class OpenUrl(
        val url: String,
        val isFromRichText: Boolean
    ) : CommonUiAction()

    /**
     * Only url and page are required; the defaults give an embedded webview with an empty title
     * that is not marked as coming from rich text.
     */
    data class OpenWebview(
        val url: String,
        val page: Page,
        val title: String = "",
        val isFromRichText: Boolean = false,
        val isEmbedded: Boolean = true
    ) : CommonUiAction()

    data class DisplaySignInAlert(
        val type: UserActionType
    ) : CommonUiAction()

    data class DisplaySetNicknamePrompt(
        val type: UserActionType
    ) : CommonUiAction()

    data class DisplayBlockUserPrompt(
        val userId: String
    ) : CommonUiAction()

    data class BlockUser(
        val userId: String
    ) : CommonUiAction()

    data class DisplayReportAlert(
        val type: ReportAlertType
    ) : CommonUiAction()

    data class ReportUser(
        val userId: String
    ) : CommonUiAction()

    /**
     * Share implements UiAction directly rather than extending CommonUiAction, so it is not one of
     * the sealed subtypes that a when over CommonUiAction matches.
     */
    data class Share(
        val deepLinkDTO: DeepLinkDTO,
        val post: PostAnalyticsData?
    ) : UiAction


    /**
     * Each factory below sets exactly one source: post, the two live stream fields, or
     * searchQuery. It leaves the others null.
     */
    data class OpenPdp(
        val productNumber: String,
        val productId: String,
        val post: PostAnalyticsData?,
        val liveStreamId: String?,
        val liveStreamTitle: String?,
        val searchQuery: String?,
        val shoppingCategory: String = "IEXP"
    ) : CommonUiAction() {

        companion object {
            /**
             * No shopping category is passed here, so the constructor default "IEXP" applies.
             */
            fun fromLiveStream(
                productNumber: String,
                productId: String,
                liveStreamId: String,
                liveStreamTitle: String
            ) = OpenPdp(productNumber, productId, null, liveStreamId, liveStreamTitle, null)

            /**
             * Forwards shoppingCategory explicitly, so a caller can override the "IEXP" default
             * per post.
             */
            fun fromPost(
                productNumber: String,
                productId: String,
                post: PostAnalyticsData,
                shoppingCategory: String = "IEXP"
            ) = OpenPdp(productNumber, productId, post, null, null, null, shoppingCategory)

            fun fromAssistantSearch(
                productNumber: String,
                productId: String,
                searchQuery: String
            ) = OpenPdp(productNumber, productId, null, null, null, searchQuery)

            /**
             * Differs from fromAssistantSearch only in its category default, "ngpsh" instead of
             * the constructor's "IEXP".
             */
            fun fromNextGenSearch(
                productNumber: String,
                productId: String,
                searchQuery: String,
                shoppingCategory: String = "ngpsh"
            ) = OpenPdp(productNumber, productId, null, null, null, searchQuery, shoppingCategory)
        }
    }

    data class OpenStream(
        val streamId: String,
        val streamTitle: String,
        val fromDeepLink: Boolean = false,
        val carouselIndex: Int = 0
    ) : CommonUiAction()

    data class OpenBambuserStream(
        val streamId: String,
        val playbackId: String,
        val streamTitle: String,
        val fromDeepLink: Boolean = false
    ) : CommonUiAction() {
        /**
         * Declared in the class body rather than the constructor, so it is left out of equals,
         * hashCode and copy. It is computed once at construction by putting playbackId into both
         * %s slots; for example, playbackId "abc" yields autoplayLiveShopping=abc and the fragment
         * liveshopping-abc.
         */
        val bambuserUrl: String = String.format(
            BAMBUSER_LIVE_STREAM_LINK,
            playbackId,
            playbackId
        )

        companion object {
            // Holds exactly two %s placeholders, which must stay in step with the two format
            // arguments above.
            const val BAMBUSER_LIVE_STREAM_LINK =
                "https://www.shop.example/content/featured/livestreams-app.html?isMobileApp=true&autoplayLiveShopping=%s#liveshopping-%s"
        }
    }

    /**
     * Without an explicit source, the filter is attributed to FilterSource.Badge.
     */
    data class OpenFilteredPosts(
        val tag: Tag,
        val source: UserAction.SelectPostFilter.FilterSource = UserAction.SelectPostFilter.FilterSource.Badge
    ) : CommonUiAction()

    data class OpenAssistant(
        val searchTerm: String,
        val response: String
    ) : CommonUiAction()

    data class SendAssistantFeedback(
        val feedback: String
    ) : CommonUiAction()

    /**
     * The star projection lets this action carry an EventHubEvent of any type argument.
     */
    data class SendEventHubAction(
        val action: EventHubEvent<*>
    ) : CommonUiAction()

    data class SetRecommendationPreference (
        val recommendationPreference: RecommendationPreference
    ) : CommonUiAction()

    data class SetEventHubSessionType(
        val sessionType: EventHubSessionType
    ) : CommonUiAction()

}
