/*
 * Plays video inside a Compose activity, choosing one of three layouts from intent extras: a live
 * stream when a stream id is present, a paged thumbable feed when that flag is set, and a single
 * post's video otherwise. Intent extras are copied into a MutableStateFlow of
 * VideoPlayerActivityUiState on create and on each new intent, and picture-in-picture changes
 * write into the same flow, so the layouts recompose from one state. The companion's
 * pipActivityParams and onAction are shared static state that must be assigned before launch: the
 * layouts, dialogs and action handlers read the params, and UI actions leave the activity through
 * onAction. Pressing back sends navigation actions and enters PiP instead of closing, and leaving
 * PiP while started brings the app's launcher task forward.
 */
package com.evtetra.nextGen.video.pip

import android.app.ActivityManager
import android.app.PictureInPictureParams
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Rational
import androidx.activity.ComponentActivity
import androidx.activity.compose.BackHandler
import androidx.activity.compose.setContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.zIndex
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.evtetra.integratedexperience.core.R
import com.evtetra.integratedexperience.core.models.post.Tag
import com.evtetra.integratedexperience.core.utils.isAtLeastO
import com.evtetra.integratedexperience.core.utils.isAtLeastR
import com.evtetra.integratedexperience.core.utils.isAtLeastTiramisu
import com.evtetra.integratedexperience.integration.IEFeature
import com.evtetra.integratedexperience.integration.analytics.Page
import com.evtetra.integratedexperience.integration.analytics.VideoEvent
import com.evtetra.integratedexperience.post.view.postDetails.PostDetailsViewModel
import com.evtetra.integratedexperience.ui.actions.CommonUiAction
import com.evtetra.integratedexperience.ui.actions.PostUiAction
import com.evtetra.integratedexperience.ui.actions.UiAction
import com.evtetra.integratedexperience.ui.common.dialogs.BlockUserAlertAction
import com.evtetra.integratedexperience.ui.common.dialogs.BlockUserAlertDialog
import com.evtetra.integratedexperience.ui.common.dialogs.ReportAlertDialog
import com.evtetra.integratedexperience.ui.common.dialogs.SignInAlertDialog
import com.evtetra.integratedexperience.ui.extensions.lockOrientationToPortrait
import com.evtetra.integratedexperience.ui.theme.IntegratedExperienceTheme
import com.evtetra.integratedexperience.ui.user.SetNicknamePrompt
import com.evtetra.integratedexperience.ui.user.UserActionViewModel
import com.evtetra.integratedexperience.video.liveStream.player.LiveStreamEmptyState
import com.evtetra.integratedexperience.video.liveStream.player.LiveStreamPlayerContainer
import com.evtetra.integratedexperience.video.liveStream.player.data.LiveStreamViewModel
import com.evtetra.integratedexperience.video.pip.PIPActivityParams
import com.evtetra.integratedexperience.video.pip.PiPActivityActionHandler
import com.evtetra.nextGen.recommendation.models.EventHubSessionType
import com.evtetra.nextGen.recommendation.models.RecommendationPreference
import com.evtetra.nextGen.store.AppStoreImpl
import com.evtetra.nextGen.store.AppStoreImplFactory
import com.evtetra.nextGen.video.vod.PostVideoPlayer
import com.evtetra.nextGen.video.vod.ThumbableFeed
import com.evtetra.nextGen.video.vod.VideoLoadingEmptyState
import com.evtetra.nextGen.video.vod.collectPostsAsLazyPagingItems
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import timber.log.Timber

class VideoPlayerActivity : ComponentActivity() {

    /**
     * The string keys are the intent extra names that updateUiStateWithIntent reads.
     */
    companion object {

        const val STREAM_ID = "streamId"
        const val POST_ID = "postId"
        const val VIDEO_ID = "videoId"
        const val TAG = "tag"
        const val IS_VIDEO_REFERENCE = "isVideoReference"
        const val IS_THUMBABLE = "isThumbable"
        const val FEEDBACK_SURVEY_URL = "feedbackSurveyUrl"
        const val USES_PUBNUB = "usesPubNub"

        /**
         * Being lateinit, reading it before assignment throws
         * UninitializedPropertyAccessException; setContent, DialogWrapper, every layout and
         * rememberActionHandler read it, so it has to be set before the content first composes.
         */
        internal lateinit var pipActivityParams: PIPActivityParams

        /**
         * Static and shared by every instance, with a no-op default, so actions are dropped until
         * a caller assigns a handler, and the latest assignment wins.
         */
        var onAction: (UiAction) -> Unit = {}
    }

    /**
     * Updated only through copy, so each writer replaces just its own fields; the intent fields
     * and the PiP flag never overwrite each other.
     */
    private val _uiState = MutableStateFlow(VideoPlayerActivityUiState())

    /**
     * A null intent leaves the state unchanged. Otherwise every intent field is replaced, so a new
     * intent without a stream id clears the previous one. Missing strings become null, booleans
     * default to false except usesPubNub, which defaults to true, and the tag is read with the
     * typed call on API 33 and later and the untyped one below that.
     */
    private fun updateUiStateWithIntent(intent: Intent?) {
        intent?.also {
            _uiState.update { state ->
                state.copy(
                    streamId = it.getStringExtra(STREAM_ID),
                    postId = it.getStringExtra(POST_ID),
                    videoId = it.getStringExtra(VIDEO_ID),
                    tag = if (isAtLeastTiramisu()) it.getParcelableExtra(TAG, Tag::class.java) else it.getParcelableExtra(TAG),
                    isVideoReference = it.getBooleanExtra(IS_VIDEO_REFERENCE, false),
                    isThumbable = it.getBooleanExtra(IS_THUMBABLE, false),
                    usesPubNub = it.getBooleanExtra(USES_PUBNUB, true),
                    feedbackSurveyUrl = it.getStringExtra(FEEDBACK_SURVEY_URL)
                )
            }
        }
    }

    /**
     * The early return skips setContent entirely, so no layout ever calls getAppStore on an
     * uninitialized factory.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (!AppStoreImplFactory.isInitialized()) {
            Timber.d("AppStoreImpl is not initialized. Make sure to initialize it before starting VideoPlayerActivity.")
            navigateUpAndFinish()
            return
        }

        updateUiStateWithIntent(intent)

        // The orientation lock comes before the content is set, which keeps the first frame in
        // portrait.
        lockOrientationToPortrait()

        setContent {
            IntegratedExperienceTheme {
                // Back does not close the activity: it sends the preference and navigate-up
                // actions, then enters PiP on API 26 and later, and below that the activity stays
                // open.
                BackHandler { navigateUpAndEnterPip() }

                // Scoped to the activity, so the dialogs and every action handler share this one
                // instance.
                val model = viewModel<UserActionViewModel>()

                val state by _uiState.collectAsStateWithLifecycle()
                DialogWrapper(onAction, model) {
                    val modifier = Modifier
                        .background(Color.Black)
                        .fillMaxSize()
                        .windowInsetsPadding(WindowInsets.systemBars)
                    // A stream id takes precedence over the thumbable flag; for example, stream id
                    // "s1" with isThumbable true still opens the live stream layout.
                    if (state.streamId != null) {
                        LiveStreamPlayerLayout(modifier, model, state)
                    } else if (state.isThumbable) {
                        ThumbableFeedLayout(modifier, model, state, pipActivityParams.isFeatureEnabled)
                    } else {
                        PostVideoPlayerLayout(modifier, model, state)
                    }
                }
            }
        }
    }

    /**
     * setIntent makes later intent reads return the new intent, and the state update recomposes;
     * because the view models are keyed by stream or post id, a new id obtains a new model.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        updateUiStateWithIntent(intent)
    }

    /**
     * Draws the content first and each dialog after it, so dialogs compose above the player. Every
     * dialog has its own flag in the UserActionViewModel state, and the checks are independent, so
     * several can appear at once.
     */
    @Composable
    private fun DialogWrapper(
        onAction: (UiAction) -> Unit,
        model: UserActionViewModel,
        content: @Composable () -> Unit
    ) {
        val uiState by model.uiState.collectAsStateWithLifecycle()
        content()
        if (uiState.nicknamePromptVisible) {
            // rememberSaveable keeps the typed nickname across configuration changes and activity
            // recreation.
            val nicknameState = rememberSaveable { mutableStateOf("") }
            val currentUserState = pipActivityParams.currentUserState
            val currentUserViewModel = pipActivityParams.currentUserViewModel

            // A user who already has a profile gets the prompt dismissed through the view model;
            // this call alone does not stop the prompt below from composing.
            if (currentUserState.value.hasProfile)
                model.dismissSetNicknamePrompt()

            SetNicknamePrompt(
                nickname = nicknameState.value,
                onNicknameChange = { nicknameState.value = it; currentUserViewModel.validateNickname(nicknameState.value) },
                type = uiState.nicknamePromptType,
                onSetNickname = { currentUserViewModel.updateDisplayName(it) },
                onDismiss = { model.dismissSetNicknamePrompt() },
                modifier = Modifier.zIndex(2f),
                exception = currentUserState.value.nicknameError,
                isLoading = currentUserState.value.isUpdatingProfile,
                onAction = onAction
            )
        }
        // Confirming sign-in sends the auth page action, then removes the whole task instead of
        // only finishing.
        if (uiState.signInAlertDialogVisible)
            SignInAlertDialog(
                uiState.userActionType,
                { onAction(CommonUiAction.OpenAuthPage); finishAndRemoveTask() },
                { model.dismissSignInDialog() })
        if (uiState.reportAlertDialogVisible)
            ReportAlertDialog(
                type = uiState.reportAlertType,
                onReport = onAction,
                onDismiss = { model.dismissReportDialog() }
            )
        if (uiState.blockUserAlertDialogVisible) {
            val user = BlockUserAlertAction.User(uiState.userToBlock)
            BlockUserAlertDialog(
                user,
                { onAction(CommonUiAction.BlockUser(uiState.userToBlock)) },
                { model.dismissBlockDialog() }
            )
        }
    }

    @Composable
    private fun LiveStreamPlayerLayout(
        modifier: Modifier = Modifier,
        model: UserActionViewModel,
        state: VideoPlayerActivityUiState
    ) {
        // Keyed by stream id, so each stream gets its own model in the activity's store. The
        // factory receives the state as it was on first creation, and later state changes do not
        // reach an existing model.
        val liveStreamViewModel = viewModel<LiveStreamViewModel>(key = state.streamId, factory = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                @Suppress("UNCHECKED_CAST")
                return LiveStreamViewModelFactory(state, this@VideoPlayerActivity).create(modelClass)
            }
        })

        // Stays null until the stream flow emits, which shows the empty state below.
        val liveStream by liveStreamViewModel.stream.collectAsStateWithLifecycle(initialValue = null)

        val actionHandler = rememberActionHandler(model, pipActivityParams)
        // The subscriptions start once per view model, so a new stream's model starts its own;
        // only the live chat one is cancelled on dispose.
        DisposableEffect(liveStreamViewModel) {
            liveStreamViewModel.observeLiveStreamChanges()
            liveStreamViewModel.subscribeToLiveStreamStatus()
            liveStreamViewModel.subscribeToLiveChat()
            onDispose {
                liveStreamViewModel.unsubscribeFromComments()
            }
        }

        val uiState by liveStreamViewModel.uiState.collectAsStateWithLifecycle()

        if (liveStream != null) {
            if (liveStream!!.hasEnded) {
                // auto-close if stream has ended
                finishAndRemoveTask()
            }
            LiveStreamPlayerContainer(
                stream = liveStream!!,
                modifier = modifier,
                streamUiState = uiState,
                onAction = actionHandler::handle,
                onSendAnalytics = { event ->
                    val updatedEvent = if (event is VideoEvent) {
                        // Reads _uiState.value when the event fires rather than the state
                        // parameter, so an event sent while in PiP is tagged PictureInPicture even
                        // before recomposition. A null dispatcher drops the event.
                        event.copy(
                            videoRunningLocation = if (_uiState.value.isInPictureInPictureMode) VideoEvent.VideoRunningLocation.PictureInPicture else VideoEvent.VideoRunningLocation.FullScreen
                        )
                    } else event
                    liveStreamViewModel.analyticsDispatcher?.dispatch(updatedEvent)
                },
                onSendLiveChatComment = { liveStreamViewModel.sendComment(pipActivityParams.currentUserState.value.currentUser, it) },
                onReactionEnded = { liveStreamViewModel.markReactionEnded() },
                environmentDto = getAppStore().liveStreamStore.environmentDto,
                onInfoBarAction = { navigateUpAndEnterPip() },
                onInfoBarDismiss = { navigateUpAndFinish() },
                showInfoBar = !state.isInPictureInPictureMode,
                isControlsVisible = true,
                isFeatureEnabled = pipActivityParams.isFeatureEnabled,
                onLikeStream = liveStreamViewModel::likeStream,
                currentUserData = pipActivityParams.currentUserState.value
                    .toCurrentUserData(pipActivityParams.userSignedInState.value),
            )
        } else {
            // Retry restarts only stream observation; the status and chat subscriptions from the
            // effect above remain as they were.
            LiveStreamEmptyState(
                onNavigateUpClick = { navigateUpAndFinish() },
                onRetry = {
                    liveStreamViewModel.observeLiveStreamChanges()
                },
                hasError = uiState.hasError,
                modifier = modifier
            )
        }
    }

    @Composable
    private fun PostVideoPlayerLayout(
        modifier: Modifier = Modifier,
        model: UserActionViewModel,
        state: VideoPlayerActivityUiState
    ) {
        val analyticsDispatcher = getAppStore().postsStore.analyticsDispatcher
        // Keyed by post id, so a new intent carrying another post creates a fresh model through
        // PostDetailsViewModelFactory.
        val postDetailsViewModel = viewModel<PostDetailsViewModel>(key = state.postId, factory = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                @Suppress("UNCHECKED_CAST")
                return PostDetailsViewModelFactory(state, this@VideoPlayerActivity).create(modelClass)
            }
        })
        val uiState by postDetailsViewModel.uiState.collectAsStateWithLifecycle()
        // Null until the post flow emits; until then the loading or empty state is shown according
        // to isLoading.
        val post by postDetailsViewModel.post.collectAsStateWithLifecycle(initialValue = null)

        val actionHandler = rememberActionHandler(model, pipActivityParams)
        if (post != null) {
            PostVideoPlayer(
                modifier = modifier,
                post = post!!,
                videoId = state.videoId ?: "",
                onAction = actionHandler::handle,
                onSendAnalytics = { event ->
                    val updatedEvent = if (event is VideoEvent) {
                        // Same rule as the live layout: the location comes from the current flow
                        // value at dispatch time.
                        event.copy(
                            videoRunningLocation = if (_uiState.value.isInPictureInPictureMode) VideoEvent.VideoRunningLocation.PictureInPicture else VideoEvent.VideoRunningLocation.FullScreen
                        )
                    } else event
                    analyticsDispatcher.dispatch(updatedEvent)
                },
                environmentDto = getAppStore().postsStore.environmentDto,
                onEnterPictureInPicture = { navigateUpAndEnterPip() },
                onUserClick = { enterUserProfileAndFinish(it) },
                onNavigateUp = { navigateUpAndFinish() },
                showChat = pipActivityParams.isFeatureEnabled(IEFeature.VODLiveChatReplay),
                showControls = true,
                showPip = !state.isInPictureInPictureMode,
                showPlaybackUi = !state.isInPictureInPictureMode,
                useVideoReferences = state.isVideoReference,
            )
        } else {
            VideoLoadingEmptyState(
                modifier = modifier,
                onNavigateUp = { navigateUpAndFinish() },
                isLoading = uiState.isLoading
            )
        }
    }

    @Composable
    private fun ThumbableFeedLayout(
        modifier: Modifier = Modifier,
        model: UserActionViewModel,
        state: VideoPlayerActivityUiState,
        isFeatureEnabled: (IEFeature) -> Boolean
    ) {
        val params = pipActivityParams
        // A thumbable launch requires a post id; without one this throws a NullPointerException
        // during composition.
        val postId = state.postId!!
        // The paged posts are built from the starting post, the current user, an optional
        // reference video and tag, and the recommendations feature flag.
        val posts = collectPostsAsLazyPagingItems(
            postId = postId,
            appStore = getAppStore(),
            currentUserState = params.currentUserState.value,
            recommendationReferenceVideoId = state.videoId,
            tag = state.tag,
            isRecommendationsEnabled = isFeatureEnabled(IEFeature.Recommendations)
        )

        val context = LocalContext.current
        val actionHandler = rememberActionHandler(model, pipActivityParams)
        val analyticsDispatcher = getAppStore().postsStore.analyticsDispatcher
        // Remembered at 0 and passed as the feed's refresh trigger, so it survives recomposition
        // but not activity recreation.
        val currentPageIndex = remember { mutableIntStateOf(0) }
        // Unlike the other layouts, analytics events pass through unchanged, with no PiP location
        // added here.
        ThumbableFeed(
            feedKey = postId,
            lazyPostsList = posts,
            onSendAnalytics = { analyticsDispatcher.dispatch(it) },
            isInPictureInPicture = state.isInPictureInPictureMode,
            onAction = actionHandler::handle,
            environmentDto = getAppStore().postsStore.environmentDto,
            onEnterPictureInPicture = { navigateUpAndEnterPip() },
            onUserClick = { enterUserProfileAndFinish(it) },
            onNavigateUp = { navigateUpAndFinish() },
            showPlayerControls = true,
            modifier = modifier,
            isFeatureEnabled = isFeatureEnabled,
            isRefreshEnabled = pipActivityParams.userSignedInState.value,
            onRefreshClick = {
                onAction(
                    CommonUiAction.OpenWebview(
                        url = state.feedbackSurveyUrl ?: "",
                        page = Page.WatchPostVideo,
                        context.getString(R.string.feedback),
                        isEmbedded = true
                    )
                )

                finish()
            },
            onClickSearch = { openSearchPage() },
            refreshTrigger = currentPageIndex
        )
    }

    /**
     * The fade override comes after finish because it applies to the closing transition. API 34
     * and later use overrideActivityTransition with the close type, and earlier versions use the
     * deprecated overridePendingTransition, which must follow finish directly.
     */
    internal fun openSearchPage() {
        onAction.invoke(CommonUiAction.OpenNextGenSearchPage)
        finish()

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            overrideActivityTransition(
                OVERRIDE_TRANSITION_CLOSE,
                android.R.anim.fade_in,
                android.R.anim.fade_out
            )
        } else {
            @Suppress("DEPRECATION")
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        }
    }

    /**
     * API 30 and later read the current window bounds; earlier versions fall back to the
     * deprecated default display metrics.
     */
    private fun getScreenDimensions(): Pair<Int, Int> = if (isAtLeastR()) {
        windowManager.currentWindowMetrics.let { it.bounds.width() to it.bounds.height() }
    } else {
        val metrics = DisplayMetrics()
        @Suppress("DEPRECATION")
        windowManager.defaultDisplay.getMetrics(metrics)
        metrics.widthPixels to metrics.heightPixels
    }

    /**
     * Every caller checks isAtLeastO first, because PictureInPictureParams and this overload
     * require API 26.
     */
    fun enterPipMode() {
        val dimensions = getScreenDimensions()
        // The PiP window takes the screen's ratio, e.g. 1080 x 2400 pixels gives 1080/2400 and a
        // tall portrait window, matching the locked portrait orientation. A ratio the platform
        // rejects falls back to the default PiP window shape.
        val aspectRatio = Rational(dimensions.first, dimensions.second)
        val params = PictureInPictureParams.Builder()
            .setAspectRatio(aspectRatio)
            .build()

        try {
            enterPictureInPictureMode(params)
        } catch (e: IllegalArgumentException) {
            enterPictureInPictureMode(PictureInPictureParams.Builder().build())
        }
    }

    /**
     * A stopped activity, with lifecycle state CREATED, has its task removed whatever the new mode
     * is. One that is started but not resumed and is leaving PiP sends RECOMMENDED and THUMBABLE,
     * the reverse of navigateUpAndEnterPip, then brings the launcher task forward. In every case
     * the PiP flag is then written so the layouts recompose.
     */
    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean, newConfig: Configuration) {
        if (lifecycle.currentState == Lifecycle.State.CREATED) {
            finishAndRemoveTask()
        } else if (lifecycle.currentState == Lifecycle.State.STARTED && !isInPictureInPictureMode) {
            onAction(CommonUiAction.SetRecommendationPreference(RecommendationPreference.RECOMMENDED))
            onAction(CommonUiAction.SetEventHubSessionType(EventHubSessionType.THUMBABLE))
            navToLauncherTask()
        }

        _uiState.update { state ->
            state.copy(
                isInPictureInPictureMode = isInPictureInPictureMode
            )
        }
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
    }

    /**
     * Scans this app's own tasks and moves the first one whose base intent has the launcher
     * category to the front. The null-safe check handles intents with no categories, and if no
     * task matches, the activity just finishes.
     */
    private fun navToLauncherTask() {
        val am: ActivityManager = baseContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        for (task: ActivityManager.AppTask in am.appTasks) {
            if (task.taskInfo.baseIntent.categories?.contains(Intent.CATEGORY_LAUNCHER) == true) {
                task.moveToFront()
                return
            }
        }
        finish()
    }

    /**
     * The preference and session actions are sent, then navigate-up, all before PiP is requested,
     * so the receiver can update while the video keeps playing in the small window.
     */
    internal fun navigateUpAndEnterPip() {
        onAction.invoke(CommonUiAction.SetRecommendationPreference(RecommendationPreference.EXPLORING))
        onAction.invoke(CommonUiAction.SetEventHubSessionType(EventHubSessionType.SOCIAL))
        onAction(CommonUiAction.NavigateUp())
        if (isAtLeastO()) {
            enterPipMode()
        }
    }

    /**
     * Unlike enterUserProfileAndFinish, this removes the task as well as finishing.
     */
    internal fun navigateUpAndFinish() {
        onAction(CommonUiAction.NavigateUp())
        finishAndRemoveTask()
    }

    internal fun enterUserProfileAndFinish(userId: String) {
        onAction(PostUiAction.ViewUserProfile(userId))
        finish()
    }

    /**
     * remember has no keys, so each call site builds its handler once and keeps the first model
     * and params it received. onAction is captured by value at that moment, so a later
     * reassignment of the companion's onAction is not seen by an existing handler, while the state
     * holders still supply current values when read.
     */
    @Composable
    private fun rememberActionHandler(model: UserActionViewModel, params: PIPActivityParams): PiPActivityActionHandler = remember {
        PiPActivityActionHandler(
            onEnterPipIfAvailable = { if (isAtLeastO()) enterPipMode() },
            onFinishActivity = { navigateUpAndFinish() },
            onAction = onAction,
            userActionViewModel = model,
            userSignedInState = params.userSignedInState,
            currentUserState = params.currentUserState,
            isFeatureEnabled = params.isFeatureEnabled
        )
    }

    /**
     * Returns the factory's instance on every call; onCreate has already checked that the factory
     * is initialized before any layout calls this.
     */
    private fun getAppStore(): AppStoreImpl = AppStoreImplFactory.getInstance()

    internal val appStore: AppStoreImpl get() = getAppStore()
}
