/*
 * Shows the thumbable video feed for one post. ViewThumbableFeedRoute gets a post-scoped
 * PostDetailsViewModel and shows a loading or empty state until that model emits a recommendation
 * video id. Once the id arrives, ShowThumbableFeed either launches VideoPlayerActivity or renders
 * ThumbableFeed inline, depending on the feature check it is given. The route's own feature check
 * reports picture-in-picture as off, so from the route the inline branch runs. In the activity
 * branch, callbacks and user state reach the activity through static fields on
 * VideoPlayerActivity, and the view model's shouldReopenPip flag controls relaunching after
 * sign-in.
 */
package com.evtetra.nextGen.feed.route

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.viewModel
import com.evtetra.common.appsettings.SettingsRegistry
import com.evtetra.integratedexperience.core.models.post.Tag
import com.evtetra.integratedexperience.integration.IEEnvironmentDTO
import com.evtetra.integratedexperience.integration.IEFeature
import com.evtetra.integratedexperience.integration.IEFeatureManager
import com.evtetra.integratedexperience.integration.analytics.AnalyticsEvent
import com.evtetra.integratedexperience.integration.analytics.Page
import com.evtetra.integratedexperience.post.view.postDetails.PostDetailsUiState
import com.evtetra.integratedexperience.post.view.postDetails.PostDetailsViewModel
import com.evtetra.integratedexperience.ui.actions.CommonUiAction
import com.evtetra.integratedexperience.ui.actions.PostUiAction
import com.evtetra.integratedexperience.ui.actions.UiAction
import com.evtetra.integratedexperience.ui.user.CurrentUserUiState
import com.evtetra.integratedexperience.ui.user.CurrentUserViewModel
import com.evtetra.integratedexperience.video.pip.PIPActivityParams
import com.evtetra.nextGen.store.AppStore
import com.evtetra.nextGen.video.pip.VideoPlayerActivity
import com.evtetra.nextGen.video.vod.ThumbableFeed
import com.evtetra.nextGen.video.vod.VideoLoadingEmptyState
import com.evtetra.nextGen.video.vod.collectPostsAsLazyPagingItems

/**
 * Starts VideoPlayerActivity from a launch effect. It hands the activity its action callback and
 * user-state holders through static fields, because an Intent can carry only the serializable
 * values put in as extras.
 */
@Composable
private fun OpenThumbableFeedWithPiP(
    onAction: (UiAction) -> Unit,
    currentUserState: State<CurrentUserUiState>,
    model: CurrentUserViewModel,
    userSignedInState: State<Boolean>,
    featureCheck: (IEFeature) -> Boolean,
    postId: String,
    onEnterAuthFromPip: (Boolean) -> Unit,
    shouldReopenPip: Boolean,
    recommendationReferenceVideoId: String,
    tag: Tag?,
    usesPubNub: Boolean,
    settingsRegistry: SettingsRegistry,
    sourceScreenName: String,
    searchTerm: String
) {
    val context = LocalContext.current
    // Remembered on both callbacks so the activity keeps the same wrapper until one of them
    // changes. Opening the auth page also raises the reopen flag, and NavigateUp is re-sourced to
    // "ThumbableFeed" through copy before it is forwarded.
    val onVideoAction = remember(onAction, onEnterAuthFromPip) {
        { action: UiAction ->
            when (action) {
                is CommonUiAction.OpenAuthPage -> {
                    onAction(action)
                    onEnterAuthFromPip(true)
                }

                is CommonUiAction.NavigateUp -> onAction(action.copy(source = "ThumbableFeed"))
                else -> onAction(action)
            }
        }
    }
    // These assignments run during composition, and LaunchedEffect runs after composition, so the
    // fields are already set when the activity is started below.
    VideoPlayerActivity.onAction = onVideoAction
    // State holders are passed rather than their current values, so the activity reads up-to-date
    // user and sign-in state while it runs.
    VideoPlayerActivity.pipActivityParams = PIPActivityParams(
        currentUserState,
        model,
        userSignedInState,
        featureCheck
    )
    LaunchedEffect(postId, shouldReopenPip) {
        // A set flag is cleared first, which restarts this effect with false, and that run
        // launches. Later, OpenAuthPage sets it back to true, which triggers the relaunch on return.
        if (shouldReopenPip) {
            onEnterAuthFromPip(false)
            return@LaunchedEffect
        }
        // Each run that gets this far builds a fresh Intent, so changing postId relaunches the
        // player with the new post's extras.
        val intent = Intent(
            context,
            VideoPlayerActivity::class.java
        ).apply {
            putExtra("postId", postId)
            putExtra("videoId", recommendationReferenceVideoId)
            putExtra(
                "tag",
                tag
            )
            putExtra(
                "isVideoReference",
                true
            )
            putExtra(
                "isThumbable",
                true
            )
            putExtra(
                "usesPubNub",
                usesPubNub
            )
            this.putExtra(
                "feedbackSurveyUrl",
                settingsRegistry.getString("nextgen-feedback-survey-url")
            )
        }
        ContextCompat.startActivity(
            context,
            intent,
            null
        )
    }
}

/**
 * Renders ThumbableFeed directly in this composition with paged posts, and turns feed callbacks
 * into UiActions for the caller.
 */
@Composable
private fun OpenThumbableFeedWithoutPiP(
    store: AppStore,
    postId: String,
    onAction: (UiAction) -> Unit,
    onAnalytics: (AnalyticsEvent) -> Unit,
    state: CurrentUserUiState,
    dto: IEEnvironmentDTO,
    recommendationVideoId: String,
    tag: Tag?,
    recommendationsEnabled: Boolean,
    featureCheck: (IEFeature) -> Boolean,
    userSignedIn: Boolean,
    context: Context,
    registry: SettingsRegistry,
    isSearchVisible: Boolean,
    sourceScreenName: String,
    searchTerm: String
) {
    // The paged post source is built from the post id, the current user state, the recommendation
    // reference video, the tag and the recommendations flag.
    val posts = collectPostsAsLazyPagingItems(
        postId = postId,
        appStore = store,
        currentUserState = state,
        recommendationReferenceVideoId = recommendationVideoId,
        tag = tag,
        isRecommendationsEnabled = recommendationsEnabled
    )
    // Remembered without keys, so the same counter object, starting at 0, is handed to
    // ThumbableFeed on every recomposition.
    val listState = remember { mutableIntStateOf(0) }
    val onNavigateUp = remember(onAction) {
        { onAction(CommonUiAction.NavigateUp("ThumbableFeed")) }
    }
    val onUserProfile = remember(onAction) {
        { userId: String -> onAction(PostUiAction.ViewUserProfile(userId)) }
    }
    // Picture-in-picture is not available on this path, so entering it does nothing.
    val onEmpty = remember { { } }
    // The survey URL is read when the callback fires, not during composition, so a changed setting
    // is used on the next tap. A missing URL becomes an empty string before it goes into
    // OpenWebview.
    val onFeedbackSurvey = remember(onAction, registry, context) {
        {
            val surveyUrl = registry.getString("nextgen-feedback-survey-url")
            onAction(
                CommonUiAction.OpenWebview(
                    url = surveyUrl ?: "",
                    page = Page.WatchPostVideo,
                    title = context.getString(com.evtetra.integratedexperience.core.R.string.feedback),
                ),
            )
        }
    }
    val onSearch = remember(onAction) {
        { onAction(CommonUiAction.OpenNextGenSearchPage) }
    }

    // The refresh control is enabled only for signed-in users and opens the feedback survey. The
    // back button shows only when isSearchVisible is true, and searchTerm is passed as the product
    // id override.
    ThumbableFeed(
        feedKey = postId,
        lazyPostsList = posts,
        onSendAnalytics = onAnalytics,
        isInPictureInPicture = false,
        onAction = onAction,
        environmentDto = dto,
        onNavigateUp = onNavigateUp,
        onUserClick = onUserProfile,
        onEnterPictureInPicture = onEmpty,
        showPlayerControls = false,
        isFeatureEnabled = featureCheck,
        isRefreshEnabled = userSignedIn,
        onRefreshClick = onFeedbackSurvey,
        showBackButton = isSearchVisible,
        onClickSearch = onSearch,
        currentRoute = sourceScreenName,
        productIdOverride = searchTerm,
        refreshTrigger = listState
    )
}

/**
 * Chooses the picture-in-picture activity path or the inline feed by calling featureCheck for
 * PictureInPicture on each composition.
 */
@Composable
private fun ShowThumbableFeed(
    store: AppStore,
    postId: String,
    featureCheck: (IEFeature) -> Boolean,
    onAction: (UiAction) -> Unit,
    currentUserState: State<CurrentUserUiState>,
    model: CurrentUserViewModel,
    userSignedInState: State<Boolean>,
    onAnalytics: (AnalyticsEvent) -> Unit,
    dto: IEEnvironmentDTO,
    onEnterAuthFromPip: (Boolean) -> Unit,
    shouldReopenPip: Boolean,
    recommendationReferenceVideoId: String,
    tag: Tag?,
    usesPubNub: Boolean,
    context: Context,
    registry: SettingsRegistry,
    isSearchVisible: Boolean,
    sourceScreenName: String,
    searchTerm: String
) {
    if (featureCheck(IEFeature.PictureInPicture)) {
        OpenThumbableFeedWithPiP(
            onAction,
            currentUserState,
            model,
            userSignedInState,
            featureCheck,
            postId,
            onEnterAuthFromPip,
            shouldReopenPip,
            recommendationReferenceVideoId,
            tag,
            usesPubNub,
            registry,
            sourceScreenName,
            searchTerm
        )
    } else {
        // Reading .value here subscribes this composition to both states, so a user or sign-in
        // change recomposes the inline feed with fresh values.
        val state = currentUserState.value
        val recommendationsEnabled = featureCheck(IEFeature.Recommendations)
        val userSignedIn = userSignedInState.value
        OpenThumbableFeedWithoutPiP(
            store,
            postId,
            onAction,
            onAnalytics,
            state,
            dto,
            recommendationReferenceVideoId,
            tag,
            recommendationsEnabled,
            featureCheck,
            userSignedIn,
            context,
            registry,
            isSearchVisible,
            sourceScreenName,
            searchTerm
        )
    }
}

/**
 * Entry point for the route. It shows a loading or empty state until the view model provides a
 * recommendation video id, then shows the feed for that id.
 */
@Composable
fun ViewThumbableFeedRoute(
    postId: String,
    appStore: AppStore,
    onAction: (UiAction) -> Unit,
    featureManager: IEFeatureManager,
    currentUserState: State<CurrentUserUiState>,
    currentUserViewModel: CurrentUserViewModel,
    userSignedInState: State<Boolean>,
    tag: Tag?,
    usesPubNub: Boolean,
    settingsRegistry: SettingsRegistry,
    isSearchVisible: Boolean = false,
    sourceScreenName: String,
    searchTerm: String,
) {
    // Keyed by postId, so each post gets its own PostDetailsViewModel from the owner's store, and
    // opening a different post does not reuse the previous one's state.
    val model: PostDetailsViewModel = viewModel(
        key = postId,
        factory = object : ViewModelProvider.Factory {
            // Forwards to the interface default, which ignores the extras and calls the
            // single-argument create below.
            override fun <T : ViewModel> create(
                modelClass: Class<T>,
                extras: CreationExtras
            ): T {
                return super.create(
                    modelClass,
                    extras
                )
            }

            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                @Suppress("UNCHECKED_CAST")
                return PostDetailsViewModel(
                    postId = postId,
                    store = appStore.postsStore,
                    db = appStore.postsStore.appDatabase
                ) as T
            }
        }
    )
    // Lifecycle-aware collection stops updates while the owner is below STARTED, so the feed does
    // not react in the background.
    val postDetailsState: PostDetailsUiState by model.uiState.collectAsStateWithLifecycle()
    val recommendationVideoId by model.recommendationVideoId.collectAsStateWithLifecycle()
    val analyticsDispatcher = appStore.postsStore.analyticsDispatcher
    val context = LocalContext.current
    // While the view model still reports a null recommendation id, the run branch below shows a
    // placeholder instead of the feed.
    recommendationVideoId?.let { referenceVideoId ->
        // Picture-in-picture is always reported as disabled for this feed
        val featureCheck = remember(featureManager) {
            { feature: IEFeature ->
                when (feature) {
                    IEFeature.PictureInPicture -> false
                    else -> featureManager.isFeatureEnabled(feature)
                }
            }
        }
        // The bound dispatch reference is remembered so the callback instance changes only when
        // the dispatcher does.
        val onAnalytics: (AnalyticsEvent) -> Unit = remember(analyticsDispatcher) {
            analyticsDispatcher::dispatch
        }
        val environmentDto = appStore.postsStore.environmentDto

        // The view model setter and the shouldReopenPip value read from its uiState close the
        // loop. The activity path clears and raises the flag, and the new value flows back here as
        // a recomposition.
        ShowThumbableFeed(
            appStore,
            postId,
            featureCheck,
            onAction,
            currentUserState,
            currentUserViewModel,
            userSignedInState,
            onAnalytics,
            environmentDto,
            model::setShouldReopenPip,
            postDetailsState.shouldReopenPip,
            referenceVideoId,
            tag,
            usesPubNub,
            context,
            settingsRegistry,
            isSearchVisible,
            sourceScreenName,
            searchTerm
        )
    } ?: run {
        // Sends the same NavigateUp source as the inline feed, so leaving from the placeholder
        // looks the same to the caller.
        val onEmptyNavigateUp = remember(onAction) {
            { onAction(CommonUiAction.NavigateUp("ThumbableFeed")) }
        }

        // The loading flag comes from the view model's uiState, so the placeholder follows the
        // view model's loading state.
        VideoLoadingEmptyState(
            onNavigateUp = onEmptyNavigateUp,
            isLoading = postDetailsState.isLoading
        )
    }
}
