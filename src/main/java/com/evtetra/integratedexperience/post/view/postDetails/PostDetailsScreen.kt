/*
 * Shows one post with its paged comments and a comment field, and routes every user action out
 * through onAction as a UiAction. PostDetailsScreen shows an empty state until the post flow has a
 * value, then hands off to PostDetails. PostDetails wires the comment view model's state into
 * scrolling, nav bar visibility, the cancel-reply alert and the image carousel.
 * PostDetailsScreenFrameWithPost creates one FocusRequester, attaches it to the comment field and
 * passes it into the content lambda, so taps in the list can open the keyboard. Sign-in and
 * nickname checks run whenever the field gains focus.
 */
package com.evtetra.integratedexperience.post.view.postDetails

import android.content.Context
import androidx.annotation.Keep
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.evtetra.integratedexperience.core.R
import com.evtetra.integratedexperience.core.models.comment.Comment
import com.evtetra.integratedexperience.core.models.post.Post
import com.evtetra.integratedexperience.core.models.post.previewPosts
import com.evtetra.integratedexperience.core.storage.AppDatabase
import com.evtetra.integratedexperience.core.store.Result
import com.evtetra.integratedexperience.integration.DeepLinkDTO
import com.evtetra.integratedexperience.integration.DeepLinkType
import com.evtetra.integratedexperience.integration.analytics.AnalyticsEvent
import com.evtetra.integratedexperience.integration.analytics.toAnalyticsData
import com.evtetra.integratedexperience.network.models.exception.InappropriateInputException
import com.evtetra.integratedexperience.network.models.exception.TooLongInputException
import com.evtetra.integratedexperience.post.view.PostActionBar
import com.evtetra.integratedexperience.post.view.PostContent
import com.evtetra.integratedexperience.post.view.PostHeader
import com.evtetra.integratedexperience.post.view.comment.CommentList
import com.evtetra.integratedexperience.post.view.comment.CommentListViewModel
import com.evtetra.integratedexperience.post.view.comment.CommentTextField
import com.evtetra.integratedexperience.post.view.comment.CommentUiState
import com.evtetra.integratedexperience.post.view.comment.CommentViewModel
import com.evtetra.integratedexperience.store.PostsStoreFactory
import com.evtetra.integratedexperience.ui.actions.CommonUiAction
import com.evtetra.integratedexperience.ui.actions.PostUiAction
import com.evtetra.integratedexperience.ui.actions.UiAction
import com.evtetra.integratedexperience.ui.common.ContentLoadFailed
import com.evtetra.integratedexperience.ui.common.IEHorizontalDivider
import com.evtetra.integratedexperience.ui.common.IEScaffold
import com.evtetra.integratedexperience.ui.common.ImageCarousel
import com.evtetra.integratedexperience.ui.common.UserActionType
import com.evtetra.integratedexperience.ui.common.buttons.TopAppBarBackButton
import com.evtetra.integratedexperience.ui.common.keyboardVisibleState
import com.evtetra.integratedexperience.ui.extensions.rememberLazyListState
import com.evtetra.integratedexperience.ui.list.ScrollToElement
import com.evtetra.integratedexperience.ui.theme.IntegratedExperienceTheme
import com.evtetra.integratedexperience.ui.theme.Spacing
import com.evtetra.integratedexperience.ui.user.CurrentUserData
import kotlinx.collections.immutable.toImmutableList
import kotlin.math.min

@Keep
@Composable
internal fun PostDetailsScreen(
    postDetailsViewModel: PostDetailsViewModel,
    commentListViewModel: CommentListViewModel,
    commentViewModel: CommentViewModel,
    onAction: (UiAction) -> Unit,
    modifier: Modifier = Modifier,
    onSendAnalyticsEvent: (AnalyticsEvent) -> Unit,
    onOpenUrl: (String, Boolean) -> Unit,
    isImageFullScreen: Boolean,
    scrollToComments: Boolean = false,
    currentUserData: CurrentUserData,
    shouldBeOverlaid: Boolean
) {
    // Paging items are collected here, before the post check, so the comment pager is already
    // collecting when the post arrives.
    val comments = commentListViewModel.comments.collectAsLazyPagingItems()
    val uiState by postDetailsViewModel.uiState.collectAsStateWithLifecycle()
    // The initial value is null, so the first frames always show the empty state until the post
    // flow emits.
    val post = postDetailsViewModel.post.collectAsStateWithLifecycle(null).value

    // A null post covers both the loading and the failed case; PostDetailsEmptyState tells them
    // apart from uiState.
    if (post == null) {
        PostDetailsEmptyState(
            onAction = onAction,
            modifier = modifier,
            uiState = uiState,
            onRetry = postDetailsViewModel::fetchPost
        )
    } else {
        PostDetails(
            comments,
            uiState,
            postDetailsViewModel,
            onAction,
            commentViewModel,
            scrollToComments,
            onSendAnalyticsEvent,
            modifier,
            post,
            onOpenUrl,
            isImageFullScreen,
            currentUserData,
            shouldBeOverlaid
        )
    }
}

@Composable
private fun PostDetails(
    comments: LazyPagingItems<Comment>,
    uiState: PostDetailsUiState,
    model: PostDetailsViewModel,
    onAction: (UiAction) -> Unit,
    commentModel: CommentViewModel,
    scrollToComments: Boolean,
    onSendAnalyticsEvent: (AnalyticsEvent) -> Unit,
    modifier: Modifier,
    post: Post,
    onOpenUrl: (String, Boolean) -> Unit,
    isImageFullScreen: Boolean,
    currentUserData: CurrentUserData,
    shouldBeOverlaid: Boolean
) {
    val listState = comments.rememberLazyListState()
    val state = commentModel.uiState.collectAsStateWithLifecycle()
    val keyboardVisible = keyboardVisibleState()
    val focusManager = LocalFocusManager.current

    // Runs before the frame is drawn so the nav bar follows the keyboard and the carousel on every
    // recomposition where either of them changes.
    SetFlagshipNavBarVisibility(
        keyboardVisible = keyboardVisible.value,
        isImageCarouselOpen = uiState.isImageCarouselOpen,
        onClearFocus = focusManager::clearFocus,
        onAction = onAction
    )

    // Read once and passed both to the scroll logic and to the frame, so both act on the same
    // result in this composition.
    val createCommentResult = state.value.createCommentResult
    ScrollToCommentIfNeeded(
        createCommentResult = createCommentResult,
        replyingTo = state.value.replyingTo,
        onResetCreatedComment = commentModel::resetCreatedComment,
        comments = comments,
        listState = listState,
        scrollToComments = scrollToComments,
        keyboardVisible = keyboardVisible.value
    )

    PostDetailsScreenFrameWithPost(
        onAction = onAction,
        modifier = modifier,
        comments = comments,
        uiState = uiState,
        model = model,
        commentState = state.value,
        commentModel = commentModel,
        currentUserData = currentUserData,
        scrollToComments = scrollToComments,
        createCommentResult = createCommentResult,
        post = post
    ) { focusRequester ->
        // One handler per post and user data: a nickname saved in the prompt makes the next like
        // pass the handler's nickname check instead of asking for the prompt again.
        val commentActionHandler = remember(post.id, currentUserData) {
            // Receives the live State objects for keyboard visibility and comment UI, not their
            // values, so the remembered handler still sees current values after recompositions.
            CommentActionHandler(
                currentUserData,
                keyboardVisible,
                commentModel,
                focusManager,
                state,
                onAction,
                onSendAnalyticsEvent,
                focusRequester,
                post.toAnalyticsData()
            )
        }

        CommentList(
            postId = currentUserData.userId,
            lazyCommentList = comments,
            lazyListState = listState,
            onAction = commentActionHandler::handle,
            showItems = true,
            comment = state.value.replyingTo,
        ) {
            // The post itself is the list's header slot; this is why every scroll index in this
            // file adds one to a comment position.
            ViewPostContent(
                post = post,
                onAction = onAction,
                onCommentClick = {
                    if (!keyboardVisible.value) {
                        // Clearing focus first means the next requestFocus is a fresh focus gain,
                        // even if the field kept focus after the keyboard closed, so
                        // onFocusChanged runs the sign-in and nickname checks again.
                        focusManager.clearFocus()
                    }
                    focusRequester.requestFocus()
                },
                onProductClick = { productNumber, productId ->
                    onAction(
                        CommonUiAction.OpenPdp.fromPost(productNumber, productId, post.toAnalyticsData())
                    )
                },
                onImageClick = model::openImageCarousel,
                onOpenUrl = onOpenUrl,
                isImageFullScreen = isImageFullScreen,
                isSignedIn = currentUserData.isSignedIn,
                shouldBeOverlaid = shouldBeOverlaid
            )
        }

        // Restores the input focus once the cancel-reply alert goes away, if the keyboard was open
        DisposableEffect(state.value.displayCancelReplyAlert) {
            // Captured when the effect starts for the current key value; onDispose runs when the
            // flag flips or this content leaves composition.
            val keyboardWasVisible = keyboardVisible.value
            onDispose {
                if (keyboardWasVisible) {
                    focusRequester.requestFocus()
                }
            }
        }
    }

    if (state.value.displayCancelReplyAlert) {
        // The null key makes this run once each time the alert enters composition; the alert
        // leaves composition when the flag turns false, so the next alert clears focus again.
        LaunchedEffect(null) {
            focusManager.clearFocus()
        }

        // Relies on replyingTo being set whenever displayCancelReplyAlert is true; a null reply
        // target here throws.
        CancelReplyAlert(
            commentAuthor = state.value.replyingTo!!.author,
            onDismiss = commentModel::dismissCancelReplyAlert,
            onConfirm = commentModel::cancelReply
        )
    }

    // Drawn after the scaffold so it overlays the whole screen; the start page comes from the
    // index passed to model.openImageCarousel by the image tap in ViewPostContent.
    if (uiState.isImageCarouselOpen) {
        ImageCarousel(
            images = post.images.map { it.url }.toImmutableList(),
            modifier = Modifier.fillMaxSize(),
            onDismiss = model::closeImageCarousel,
            initialPage = uiState.imageCarouselInitialIndex,
            products = post.products,
            onProductClick = { productNumber, productId ->
                onAction(CommonUiAction.OpenPdp.fromPost(productNumber, productId, post.toAnalyticsData()))
            },
        )
    }
}

/**
 * Shows only the back bar plus one body state, and the checks run in a fixed order. With isLoading
 * true a spinner appears even if hasError is also set. Otherwise hasError shows the failure view,
 * whose retry calls onRetry, in practice fetchPost. When neither flag is set the body stays empty.
 */
@Composable
internal fun PostDetailsEmptyState(
    onAction: (UiAction) -> Unit,
    modifier: Modifier = Modifier,
    uiState: PostDetailsUiState,
    onRetry: () -> Unit
) {
    IEScaffold(
        modifier = modifier,
        topBar = {
            TopAppBarBackButton(onAction)
        },
        topAppBarModifier = Modifier.testTag("viewPostTopAppBar"),
        content = {
            Box(
                modifier = Modifier.fillMaxSize()
            ) {
                if (uiState.isLoading) {
                    CircularProgressIndicator(
                        modifier = Modifier
                            .align(Alignment.Center)
                            .testTag("loadingSpinner")
                    )
                } else if (uiState.hasError) {
                    ContentLoadFailed(R.string.loading_post_failed, onRetry)
                }
            }
        }
    )
}

/**
 * Renders the empty state with a default PostDetailsUiState, so what appears depends on that
 * type's default flags.
 */
@Composable
private fun PostDetailsEmptyStatePreview() {
    IntegratedExperienceTheme {
        PostDetailsEmptyState(
            onAction = {},
            modifier = Modifier,
            uiState = PostDetailsUiState(),
            onRetry = {}
        )
    }
}

/**
 * Builds real view models over a preview store and an in-memory database for the first preview
 * post, so the preview runs the same loading path as the app.
 */
@Composable
private fun PostDetailsScreenPreview() {
    val context = LocalContext.current
    val store = PostsStoreFactory.createPreviewStore(context)
    val postId = previewPosts.first().id
    IntegratedExperienceTheme {
        PostDetailsScreen(
            postDetailsViewModel = PostDetailsViewModel(postId, store, AppDatabase.getInMemoryInstance(context)),
            commentListViewModel = CommentListViewModel(
                postId,
                store,
                AppDatabase.getInMemoryInstance(context)
            ),
            commentViewModel = CommentViewModel(postId, store),
            onAction = {},
            onSendAnalyticsEvent = {},
            onOpenUrl = { _, _ -> },
            isImageFullScreen = true,
            currentUserData = CurrentUserData(),
            shouldBeOverlaid = true
        )
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun PostDetailsScreenFrameWithPost(
    onAction: (UiAction) -> Unit,
    modifier: Modifier = Modifier,
    comments: LazyPagingItems<Comment>,
    uiState: PostDetailsUiState,
    model: PostDetailsViewModel,
    commentState: CommentUiState,
    commentModel: CommentViewModel,
    currentUserData: CurrentUserData,
    scrollToComments: Boolean,
    createCommentResult: Result<Comment>,
    post: Post,
    content: @Composable (FocusRequester) -> Unit
) {
    val focusManager = LocalFocusManager.current
    // Refreshing while either the comments or the post itself are being reloaded
    val isRefreshing = remember(uiState) {
        derivedStateOf {
            // Only the RemoteMediator refresh counts; appending further comment pages does not
            // show the pull indicator.
            comments.loadState.mediator?.refresh is LoadState.Loading || uiState.isLoading
        }
    }
    val pullToRefreshState = rememberPullToRefreshState()
    // Remembered so the same requester survives recomposition; the field, the content lambda and
    // the effects below all act on this one instance.
    val focusRequester = remember { FocusRequester() }

    IEScaffold(
        modifier = modifier,
        topBar = {
            TopAppBarBackButton(onAction)
        },
        title = {
            PostHeader(
                author = post.author,
                publishedAt = post.publishedAt,
                handle = post.category?.name,
                onClick = { onAction(PostUiAction.ViewUserProfile(post.author.userId)) }
            )
        },
        bottomBar = {
            CommentTextField(
                currentUserData.profileImageURL,
                currentUserData.displayName,
                commentState.replyingTo?.author?.displayName,
                commentState.commentContent,
                { commentModel.setCommentContent(it) },
                createCommentResult is Result.Loading,
                commentState.error.toLocalizedErrorMessage(LocalContext.current),
                {
                    // Reads the content and reply target at send time; a null replyingTo id sends
                    // a top-level comment, otherwise a reply under that comment.
                    commentModel.createComment(
                        commentState.commentContent,
                        commentState.replyingTo?.id,
                        post.toAnalyticsData()
                    )
                },
                Modifier
                    .focusRequester(focusRequester)
                    .onFocusChanged {
                        // Called on every focus change; checkForNicknameOnFocus acts only when the
                        // field has just gained focus.
                        checkForNicknameOnFocus(
                            focusState = it,
                            isSignedIn = currentUserData.isSignedIn,
                            focusManager = focusManager,
                            onAction = onAction,
                            isNicknameSet = currentUserData.hasProfile,
                            commentModel = commentModel
                        )
                    }
            )

            LaunchedEffect(commentState.replyingTo) {
                // Reruns whenever the reply target changes and once at first composition, so
                // scrollToComments opens the field on entry and picking a comment to reply to
                // focuses it.
                if (commentState.replyingTo != null || scrollToComments) {
                    focusRequester.requestFocus()
                }
            }
        },
        topAppBarModifier = Modifier.testTag("viewPostTopAppBar"),
        content = {
            PullToRefreshBox(
                isRefreshing = isRefreshing.value,
                onRefresh = {
                    model.fetchPost()
                    comments.refresh()
                },
                modifier = Modifier.testTag("pullRefreshIndicator"),
                state = pullToRefreshState,
                contentAlignment = Alignment.TopStart,
            ) {
                // The requester is handed down here so list items and the action handler can focus
                // the bottom field without holding a reference of their own.
                content(focusRequester)
            }
        }
    )
}

@Composable
private fun ScrollToCommentIfNeeded(
    createCommentResult: Result<Comment>,
    replyingTo: Comment?,
    onResetCreatedComment: () -> Unit,
    comments: LazyPagingItems<Comment>,
    listState: LazyListState,
    scrollToComments: Boolean,
    keyboardVisible: Boolean
) {
    // A successful create both scrolls and resets the result, so the scroll fires once per created
    // comment and not on later recompositions.
    if (createCommentResult is Result.Success) {
        ScrollToCreatedComment(
            replyingTo = replyingTo,
            comments = comments,
            listState = listState,
            onResetCreatedComment = onResetCreatedComment
        )
    }

    // Index 1 is the first comment after the post header; with no comments loaded, min gives 0 and
    // the list stays on the post.
    if (scrollToComments) {
        ScrollToElement(
            lazyListState = listState,
            elementIndex = min(comments.itemCount, 1),
            animate = false
        )
    }

    // Runs on every call; ScrollToReplyComment itself decides whether there is anything to do.
    ScrollToReplyComment(keyboardVisible, replyingTo, comments, listState)
}

@Composable
private fun ScrollToCreatedComment(
    replyingTo: Comment?,
    comments: LazyPagingItems<Comment>,
    listState: LazyListState,
    onResetCreatedComment: () -> Unit
) {
    // Resets the created-comment result during this composition, so the Success branch in
    // ScrollToCommentIfNeeded is not taken on the next pass.
    onResetCreatedComment.invoke()

    // A missing reply target becomes Int.MAX_VALUE, so the min below falls back to the loaded item
    // count. Example: 5 comments and no reply target gives index 6; a reply parent at index 2
    // gives min(5, 2) + 1 = 3.
    val createdCommentIndex =
        replyingTo?.let { comments.itemSnapshotList.indexOf(it) } ?: Int.MAX_VALUE

    // +1 skips the post content shown above the comments
    ScrollToElement(
        lazyListState = listState,
        elementIndex = min(comments.itemCount, createdCommentIndex) + 1
    )
}

/**
 * Scrolls to the comment being replied to, but only while the keyboard is visible, which is the
 * flag passed as handleReplyToComment.
 */
@Composable
private fun ScrollToReplyComment(
    handleReplyToComment: Boolean,
    replyingTo: Comment?,
    comments: LazyPagingItems<Comment>,
    listState: LazyListState
) {
    if (handleReplyToComment && replyingTo != null) {
        // indexOf is -1 when the parent is not among the loaded items, so the target becomes 0 and
        // the list goes to the post header.
        val replyParentIndex = comments.itemSnapshotList.items.indexOf(replyingTo)
        ScrollToElement(
            lazyListState = listState,
            elementIndex = replyParentIndex + 1
        )
    }
}

@Composable
private fun SetFlagshipNavBarVisibility(
    keyboardVisible: Boolean,
    isImageCarouselOpen: Boolean,
    onClearFocus: () -> Unit,
    onAction: (UiAction) -> Unit
) {
    // Keyed on both inputs, so it reruns and sends one Show or Hide action each time either one
    // changes.
    LaunchedEffect(keyboardVisible, isImageCarouselOpen) {
        // An open carousel always hides the nav bar and drops the keyboard by clearing focus;
        // without the carousel, the bar is hidden only while the keyboard is up.
        if (isImageCarouselOpen) {
            if (keyboardVisible) onClearFocus()
            onAction(CommonUiAction.HideNavBar)
        } else {
            if (keyboardVisible) {
                onAction(CommonUiAction.HideNavBar)
            } else {
                onAction(CommonUiAction.ShowNavBar)
            }
        }
    }
}

/**
 * Lays out the post body and its action bar as the header item of the comment list. Like, share,
 * video, tag and product taps are all turned into UiActions here, each carrying the post's
 * analytics data.
 */
@Composable
private fun ViewPostContent(
    post: Post,
    onAction: (UiAction) -> Unit,
    onCommentClick: () -> Unit,
    onProductClick: (String, String) -> Unit,
    onImageClick: (Int) -> Unit,
    modifier: Modifier = Modifier,
    onOpenUrl: (String, Boolean) -> Unit,
    isImageFullScreen: Boolean,
    isSignedIn: Boolean,
    shouldBeOverlaid: Boolean
) {
    // Bottom padding plus the spacer after the divider set the gap between the post and the first
    // comment.
    Column(
        modifier = modifier.padding(top = Spacing.xsmall, bottom = Spacing.medium),
        content = {
            PostContent(
                post,
                true,
                onProductClick = onProductClick,
                onImageClick = onImageClick,
                onVideoClick = { id, isMuted ->
                    onAction(PostUiAction.OpenPostVideo(post.toAnalyticsData(), id, isMuted))
                },
                onOpenUrl = onOpenUrl,
                showRichText = isImageFullScreen,
                showTags = shouldBeOverlaid,
                onTagClick = { onAction(CommonUiAction.OpenFilteredPosts(it)) },
                logViewEventsEnabled = false
            )

            PostActionBar(
                post.commentCount,
                post.likeCount,
                isSignedIn && post.viewerLiked,
                { onAction(PostUiAction.LikePost(post.toAnalyticsData(), !post.viewerLiked)) },
                onCommentClick,
                {
                    // Shares the first image, else the first video thumbnail
                    val shareLink = DeepLinkDTO(
                        DeepLinkType.POST,
                        post.id,
                        post.author.displayName,
                        post.content,
                        post.images.firstOrNull()?.url ?: (post.videos.firstOrNull()?.thumbnailUrl ?: "")
                    )
                    // The share link falls back to an empty image string when the post has neither
                    // images nor videos.
                    onAction(CommonUiAction.Share(shareLink, post.toAnalyticsData()))
                },
                enabled = isSignedIn
            )

            IEHorizontalDivider()
            Spacer(modifier = Modifier.height(Spacing.medium))
        }
    )
}

/**
 * Acts only when the field gains focus, and sign-in is checked first. A signed-out user loses
 * focus and sees the sign-in alert, with no nickname check. A signed-in user without a profile
 * loses focus, has any reply target dropped, and gets the nickname prompt. Signed-in users with a
 * profile keep focus unchanged.
 */
private fun checkForNicknameOnFocus(
    focusState: FocusState,
    isSignedIn: Boolean,
    focusManager: FocusManager,
    onAction: (UiAction) -> Unit,
    isNicknameSet: Boolean,
    commentModel: CommentViewModel
) {
    if (focusState.isFocused) {
        if (!isSignedIn) {
            focusManager.clearFocus()
            onAction(CommonUiAction.DisplaySignInAlert(UserActionType.Comment))
            return
        }

        if (!isNicknameSet) {
            focusManager.clearFocus()
            commentModel.cancelReply()
            onAction(CommonUiAction.DisplaySetNicknamePrompt(UserActionType.Comment))
        }
    }
}

/**
 * Maps the comment error to a user-facing string; null maps to null so the field shows no error.
 * Too-long input formats its maxLength into the message, and any other exception type gets the
 * generic message.
 */
private fun Exception?.toLocalizedErrorMessage(context: Context): String? = when (this) {
    is TooLongInputException -> context.getString(
        R.string.comment_too_long_error_message,
        maxLength
    )
    is InappropriateInputException -> context.getString(R.string.comment_inappropriate_error_message)
    // Checked after the type branches; a null receiver matches no `is` check, so it only lands
    // here.
    null -> null
    else -> context.getString(R.string.comment_generic_error_message)
}
