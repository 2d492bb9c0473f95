/*
 * Turns UI actions into navigation, view-model calls, analytics events and optional recommendation
 * events. `handle` matches each `UiAction` subtype to one private method or a direct delegate
 * call. Most navigation paths dispatch an analytics event first and then navigate, and several
 * show the nav bar before leaving the screen. `userActionViewModel` and `requireNickname` come
 * from `AbstractActionHandler`, which receives the user view model and the sign-in and
 * current-user states. When `recommendationHandler` is null, every event-hub call is skipped
 * without error.
 */
package com.evtetra.nextGen.common

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.core.content.ContextCompat.startActivity

import com.evtetra.integratedexperience.integration.CustomerProfile
import com.evtetra.integratedexperience.integration.IENavBarVisibilityController
import com.evtetra.integratedexperience.integration.NextGenBambuserWebNavigator
import com.evtetra.integratedexperience.integration.NextGenBambuserWebNavigatorStub
import com.evtetra.integratedexperience.integration.PdpNavigator
import com.evtetra.integratedexperience.integration.analytics.AnalyticsDispatcher
import com.evtetra.integratedexperience.integration.analytics.Page
import com.evtetra.integratedexperience.integration.analytics.PostAnalyticsData
import com.evtetra.integratedexperience.integration.analytics.UserAction
import com.evtetra.integratedexperience.post.view.PostViewModel
import com.evtetra.integratedexperience.store.AssistantAction
import com.evtetra.integratedexperience.ui.actions.AbstractActionHandler
import com.evtetra.integratedexperience.ui.actions.CommentUiAction
import com.evtetra.integratedexperience.ui.actions.CommonUiAction
import com.evtetra.integratedexperience.ui.actions.PostUiAction
import com.evtetra.integratedexperience.ui.actions.UiAction
import com.evtetra.integratedexperience.ui.actions.VideoUiAction
import com.evtetra.integratedexperience.ui.common.UserActionType
import com.evtetra.integratedexperience.ui.user.CurrentUserUiState
import com.evtetra.integratedexperience.ui.user.CurrentUserViewModel
import com.evtetra.integratedexperience.ui.user.UserActionViewModel
import com.evtetra.integratedexperience.video.liveStream.carousel.data.LiveStreamCarouselViewModel
import com.evtetra.nextGen.common.sharing.SharingActionHandler
import com.evtetra.nextGen.recommendation.RecommendationHandler
import com.evtetra.nextGen.recommendation.models.ProductViewEvent
import com.evtetra.nextGen.recommendation.models.ReactionEvent
import com.evtetra.nextGen.store.AppStore

import androidx.compose.runtime.State

/**
 * Handles UI actions using the app's navigation, analytics and recommendation components.
 */
class ActionHandler(
    private val appStore: AppStore,
    private val context: Context,
    private val navigator: IENavigator,
    private val pdpNavigator: PdpNavigator,
    private val postViewModel: PostViewModel,
    private val liveStreamCarouselViewModel: LiveStreamCarouselViewModel,
    userActionViewModel: UserActionViewModel,
    private val currentUserViewModel: CurrentUserViewModel,
    private val analyticsDispatcher: AnalyticsDispatcher,
    userSignedInState: State<Boolean>,
    currentUserState: State<CurrentUserUiState>,
    private val customerProfile: CustomerProfile,
    private val navBarVisibilityController: IENavBarVisibilityController,
    private val sharingActionHandler: SharingActionHandler,
    private val bambuserWebNavigator: NextGenBambuserWebNavigator = NextGenBambuserWebNavigatorStub(),
    private val recommendationHandler: RecommendationHandler? = null,
) : AbstractActionHandler(
    userActionViewModel = userActionViewModel,
    userSignedInState = userSignedInState,
    currentUserState = currentUserState,
) {

    /**
     * Single entry point for UI events, and the only non-private method here; each branch runs
     * synchronously on the caller's thread up to whatever the delegates do.
     */
    override fun handle(action: UiAction) {
        // A new `UiAction` subtype needs a branch here; a subtype without one is not routed
        // anywhere by this method.
        when (action) {
            is PostUiAction.LikePost -> likePost(action.post, action.viewerLiked, action.requiresNickname)
            is PostUiAction.ViewPostDetails -> openPostDetails(action)
            is PostUiAction.OpenPostVideo -> openPostVideo(action)
            is PostUiAction.ViewUserProfile -> navigator.navigateToUserProfile(action.userId)
            is CommonUiAction.DisplaySignInAlert -> userActionViewModel.displaySignInDialog(action.type)
            is CommonUiAction.DisplaySetNicknamePrompt -> userActionViewModel.displaySetNicknamePrompt(action.type)
            is CommonUiAction.DisplayBlockUserPrompt -> displayBlockUserDialog(action)
            is CommonUiAction.BlockUser -> blockUser(action)
            is CommonUiAction.DisplayReportAlert -> displayReportDialog(action)
            is CommonUiAction.ReportUser -> reportUser(action)
            is CommonUiAction.NavigateUp -> navigateUp(action)
            is CommonUiAction.OpenAuthPage -> openAuthPage()
            is CommonUiAction.OpenUrl -> openUrl(action)
            is CommonUiAction.OpenWebview -> openWebView(action)
            is CommonUiAction.OpenStream -> openLiveStream(action)
            is CommonUiAction.OpenBambuserStream -> openBambuserLiveStream(action)
            is CommonUiAction.Share -> sharingActionHandler.handleShareAction(action, context)
            is CommonUiAction.OpenPdp -> openPdp(action)
            is VideoUiAction.Notify -> toggleLiveStreamNotification(action)
            is CommentUiAction.ReportComment -> reportComment(action)
            is VideoUiAction.ReportChatComment -> reportLiveChatComment(action)
            is VideoUiAction.OpenRichTextView -> openRichTextView(action)
            is CommonUiAction.OpenAssistant -> openAssistant(action)
            is CommonUiAction.OpenSearch -> openSearch()
            is CommonUiAction.SendAssistantFeedback -> sendAssistantFeedback(action)
            is CommonUiAction.ShowNavBar -> navBarVisibilityController.showNavBar()
            is CommonUiAction.HideNavBar -> navBarVisibilityController.hideNavBar()
            is CommonUiAction.OpenFilteredPosts -> openFilteredPosts(action)
            is CommonUiAction.OpenNextGenSearchPage -> navigator.navigateToSearch()
            is CommonUiAction.SetRecommendationPreference -> setRecommendationPreference(action)
            is CommonUiAction.SendEventHubAction -> sendEventHubAction(action)
            is CommonUiAction.SetEventHubSessionType -> setEventHubSessionType(action)
        }
    }

    /**
     * Blocks the user first, then closes the block dialog that `displayBlockUserDialog` opened.
     */
    private fun blockUser(action: CommonUiAction.BlockUser) {
        currentUserViewModel.blockUser(action.userId)
        userActionViewModel.dismissBlockDialog()
    }

    /**
     * Clears the old results and then loads an empty initial query, so the assistant store starts
     * from a blank search.
     */
    private fun clearSearch() = with(appStore.assistantStore) {
        dispatch(AssistantAction.ClearSearchResults)
        dispatch(AssistantAction.LoadInitialQuery(""))
    }

    /**
     * The block dialog is opened only through the base class's nickname check for the Block action
     * type.
     */
    private fun displayBlockUserDialog(action: CommonUiAction.DisplayBlockUserPrompt) {
        requireNickname(UserActionType.Block) { userActionViewModel.displayBlockDialog(action.userId) }
    }

    /**
     * This follows the same nickname gating as blocking, but uses the Report action type and the
     * report type from the action.
     */
    private fun displayReportDialog(action: CommonUiAction.DisplayReportAlert) {
        requireNickname(UserActionType.Report) { userActionViewModel.displayReportDialog(action.type) }
    }

    /**
     * Analytics gets the inverted flag `!viewerLiked`, while the reaction event and `reactPost`
     * get `viewerLiked` as given. For example, `viewerLiked=true` sends false to analytics, "LIKE"
     * to the event hub and true to `reactPost`.
     */
    @SuppressLint("SuspiciousIndentation")
    private fun likePost(post: PostAnalyticsData, viewerLiked: Boolean, requiresNickname: Boolean) {
        // The analytics and event-hub calls run before, and apart from, the nickname check below.
        analyticsDispatcher.dispatch(UserAction.ReactToPost(post, !viewerLiked, Page.Post, null))
        recommendationHandler?.sendEventHubAction(
            ReactionEvent(
                postId = post.id,
                reaction = if (viewerLiked) "LIKE" else ""
            )
        )
        // `requiresNickname` from the action is passed through, so the base class decides whether
        // the nickname gate applies to this like.
        requireNickname(UserActionType.Like, requiresNickname) {
            postViewModel.reactPost(post.id, viewerLiked)
        }
    }

    private fun navigateUp(action: CommonUiAction.NavigateUp) {
        // This is null when the back stack has no current entry or the destination has no route.
        val routeSource = navigator.navController.currentBackStackEntry?.destination?.route
        // Only navigate up when the current route starts with the requested source, if one is given.
        if (action.source != null && routeSource?.startsWith(action.source!!) != true) {
            return
        }
        // The nav bar is shown before popping, so the previous screen appears with it visible.
        navBarVisibilityController.showNavBar()
        navigator.navController.navigateUp()
    }

    private fun openAssistant(action: CommonUiAction.OpenAssistant) {
        // Only the first 30 characters of the response go to analytics; `take` returns the whole
        // string if it is shorter.
        analyticsDispatcher.dispatch(
            UserAction.OpenAssistantConversation(
                searchTerm = action.searchTerm,
                answer = action.response.take(30),
                page = Page.Experts,
                null
            )
        )
        navigator.navigateToAssistant()
    }

    private fun openAuthPage() {
        customerProfile.navigateToAuth()
        userActionViewModel.dismissSignInDialog()
    }

    /**
     * This sends the same `OpenLiveStream` analytics as `openLiveStream`, but opens the stream's
     * URL through the Bambuser web navigator. When no navigator is supplied, the default stub is
     * used.
     */
    private fun openBambuserLiveStream(action: CommonUiAction.OpenBambuserStream) {
        analyticsDispatcher.dispatch(
            UserAction.OpenLiveStream(
                liveStreamId = action.streamId,
                liveStreamTitle = action.streamTitle,
                page = Page.Experts,
                null
            )
        )
        bambuserWebNavigator.navigateToBambuserWebPlayer(action.bambuserUrl)
    }

    /**
     * The tag's name is the analytics filter value, and the tag object itself drives navigation.
     */
    private fun openFilteredPosts(action: CommonUiAction.OpenFilteredPosts) {
        analyticsDispatcher.dispatch(
            UserAction.SelectPostFilter(
                filter = action.tag.name,
                source = action.source,
                page = Page.Experts,
                null
            )
        )
        navigator.navigateToFilteredPosts(action.tag)
    }

    private fun openLiveStream(action: CommonUiAction.OpenStream) {
        analyticsDispatcher.dispatch(
            UserAction.OpenLiveStream(
                liveStreamId = action.streamId,
                liveStreamTitle = action.streamTitle,
                page = Page.Experts,
                null
            )
        )
        navigator.navigateToLiveStream(action.streamId)
    }

    /**
     * Analytics is recorded against `Page.WatchLiveStream`, unlike the Experts page used by most
     * other handlers.
     */
    private fun openPdp(action: CommonUiAction.OpenPdp) {
        analyticsDispatcher.dispatch(
            UserAction.OpenProductLink(
                productNumber = action.productNumber,
                post = action.post,
                liveStreamTitle = action.liveStreamTitle,
                liveStreamId = action.liveStreamId,
                page = Page.WatchLiveStream,
                null,
                shoppingCategory = action.shoppingCategory
            )
        )
        // The event hub receives `productId`, while navigation below uses `productNumber` and the
        // shopping category.
        recommendationHandler?.sendEventHubAction(
            ProductViewEvent(
                productId = action.productId
            )
        )
        navBarVisibilityController.showNavBar()
        pdpNavigator.navigateToPdp(action.productNumber, action.shoppingCategory)
    }

    /**
     * Analytics is dispatched first and the nav bar is restored; `fromComment` is passed on to the
     * post-details destination.
     */
    private fun openPostDetails(action: PostUiAction.ViewPostDetails) {
        analyticsDispatcher.dispatch(UserAction.OpenPost(action.post, Page.Experts, null))
        navBarVisibilityController.showNavBar()
        navigator.navigateToViewPost(action.post.id, action.fromComment)
    }

    /**
     * Analytics is skipped for video references, but navigation happens in both cases.
     */
    private fun openPostVideo(action: PostUiAction.OpenPostVideo) {
        if (!action.isVideoReference) {
            analyticsDispatcher.dispatch(UserAction.OpenPostVideo(action.post, action.videoId))
        }
        navigator.navigateToPostVideo(
            postId = action.post.id,
            videoId = action.videoId,
            tag = action.tag,
            sourceScreenName = action.sourceScreenName,
            searchTerm = action.searchTerm
        )
    }

    private fun openRichTextView(action: VideoUiAction.OpenRichTextView) {
        navigator.navigateToRichTextView(action.streamId, action.richTextId)
    }

    /**
     * Search state is cleared before navigating, so the search page does not show earlier results.
     */
    private fun openSearch() {
        clearSearch()
        navigator.navigateToSearch()
    }

    /**
     * The analytics event is sent even when no activity can handle the URL.
     */
    private fun openUrl(action: CommonUiAction.OpenUrl) {
        analyticsDispatcher.dispatch(
            UserAction.OpenLink(action.url, action.isFromRichText, Page.Experts, null)
        )
        Intent(
            Intent.ACTION_VIEW,
            Uri.parse(action.url)
        ).also {
            // When no installed activity resolves the intent, nothing is launched and the action
            // ends silently.
            if (it.resolveActivity(context.packageManager) != null) {
                startActivity(context, it, null)
            }
        }
    }

    /**
     * The analytics page comes from the action here, not the fixed `Page.Experts` used elsewhere.
     * `isEmbedded` is forwarded to the web-view destination.
     */
    private fun openWebView(action: CommonUiAction.OpenWebview) {
        analyticsDispatcher.dispatch(
            UserAction.OpenLink(
                url = action.url,
                isFromRichText = action.isFromRichText,
                page = action.page,
                pageTitle = action.title
            )
        )
        navigator.navigateToWebView(action.url, action.title, action.isEmbedded)
    }

    /**
     * Post comments are reported through the post view model with both comment and post IDs.
     */
    private fun reportComment(action: CommentUiAction.ReportComment) {
        postViewModel.reportComment(action.commentId, action.postId)
    }

    /**
     * Live-chat comments go to the carousel view model, which takes the comment object itself.
     */
    private fun reportLiveChatComment(action: VideoUiAction.ReportChatComment) {
        liveStreamCarouselViewModel.reportComment(action.comment)
    }

    /**
     * Reporting a user only calls the view model here; unlike blocking, no dialog is dismissed.
     */
    private fun reportUser(action: CommonUiAction.ReportUser) {
        currentUserViewModel.reportUser(action.userId)
    }

    private fun sendAssistantFeedback(action: CommonUiAction.SendAssistantFeedback) {
        // Assistant feedback is not handled here.
    }

    /**
     * This forwards the action's own event unchanged and does nothing without a recommendation
     * handler.
     */
    private fun sendEventHubAction(action: CommonUiAction.SendEventHubAction) {
        recommendationHandler?.sendEventHubAction(action.action)
    }

    /**
     * Without a recommendation handler, the session type is not recorded.
     */
    private fun setEventHubSessionType(action: CommonUiAction.SetEventHubSessionType) {
        recommendationHandler?.setSessionType(action.sessionType)
    }

    /**
     * The preference is forwarded only when a recommendation handler exists.
     */
    private fun setRecommendationPreference(action: CommonUiAction.SetRecommendationPreference) {
        recommendationHandler?.setRecommendationPreference(action.recommendationPreference)
    }

    /**
     * Analytics records the reminder change before the permission dialog is shown.
     */
    private fun toggleLiveStreamNotification(action: VideoUiAction.Notify) {
        analyticsDispatcher.dispatch(
            UserAction.ToggleLiveStreamNotification(
                liveStreamId = action.liveStreamId,
                liveStreamTitle = action.title,
                isAddReminder = action.isAddReminder,
                page = Page.Experts,
                null
            )
        )
        // The toggle runs inside the callback given to the permission dialog, and the snackbar is
        // shown only when the action came from the carousel.
        userActionViewModel.displayPermissionsRequestDialog {
            liveStreamCarouselViewModel.toggleLiveStreamNotification(
                liveStreamId = action.liveStreamId,
                title = action.title,
                scheduledDate = action.scheduleDate,
                showSnackbar = action.fromCarousel,
                presenter = action.presenter,
                playbackId = action.playbackId,
            )
        }
    }
}
