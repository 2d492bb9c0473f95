/*
 * Renders a live chat column: a bottom-aligned comment list with a top fade mask, and an optional
 * input row below it. The list's mask strength comes from a shared float state: it is set to full
 * opacity while the list scrolls, and then counts down over about 2.5 seconds once scrolling
 * stops. The input row toggles the list's visibility. Focusing the input row first checks sign-in
 * and profile state, and can send the user to a sign-in alert or a nickname prompt. Each new
 * comment list triggers an animated scroll to its last item.
 */
package com.evtetra.integratedexperience.video.common.chat

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import com.evtetra.integratedexperience.core.models.liveChat.LiveChatComment
import com.evtetra.integratedexperience.core.models.liveChat.previewLiveChatComments
import com.evtetra.integratedexperience.ui.actions.CommonUiAction
import com.evtetra.integratedexperience.ui.actions.UiAction
import com.evtetra.integratedexperience.ui.common.UserActionType
import com.evtetra.integratedexperience.ui.theme.IntegratedExperienceTheme
import com.evtetra.integratedexperience.ui.theme.Spacing
import com.evtetra.integratedexperience.ui.user.CurrentUserData
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.delay
import kotlin.math.max

/**
 * A live chat to be embedded in another composable.
 * @param onSendComment Called whenever the user sends a new comment.
 * @param commentList The list of comments to show.
 * @param onAction Receives the UI actions triggered from the chat.
 * @param userActionsEnabled Whether the input row and comment actions are shown.
 * @param currentUserData The signed-in state and profile of the current user.
 */
@Composable
fun LiveChat(
    modifier: Modifier = Modifier,
    onSendComment: (comment: String) -> Unit,
    commentList: ImmutableList<LiveChatComment>,
    onAction: (UiAction) -> Unit,
    userActionsEnabled: Boolean = true,
    currentUserData: CurrentUserData
) {
    val lazyListState: LazyListState = rememberLazyListState()
    val focusManager = LocalFocusManager.current
    // Saved across configuration changes, so a collapsed list stays collapsed. Sending a comment
    // always forces it back to visible.
    val isInputExpanded = rememberSaveable { mutableStateOf(true) }

    // Mask strength from 0 to 1. The scroll effect writes it and drawWithContent reads it, so
    // changes redraw the mask without recomposing the list.
    val gradientAlpha = remember { mutableFloatStateOf(0.0f) }
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(start = Spacing.xxsmall)
            .testTag("liveChat"),
        verticalArrangement = Arrangement.spacedBy(Spacing.small),
        horizontalAlignment = Alignment.Start
    ) {
        LazyColumn(
            modifier = Modifier
                .weight(1f)
                .graphicsLayer { alpha = if (isInputExpanded.value) 0.99f else 0f }
                // Fades out the older comments at the top with a gradient mask
                .drawWithContent {
                    // With alpha 0 the mask runs 0, 0.3, 0.5, 0.9, 1 from top to bottom, so the
                    // oldest comments fade out. With alpha 1 every stop is opaque and nothing
                    // fades.
                    val alpha = gradientAlpha.floatValue
                    val colors = listOf(
                        Color.Black.copy(alpha = alpha),
                        Color.Black.copy(alpha = max(alpha, 0.3f)),
                        Color.Black.copy(alpha = max(alpha, 0.5f)),
                        Color.Black.copy(alpha = max(alpha, 0.9f)),
                        Color.Black
                    )
                    drawContent()
                    // DstIn keeps the drawn content only where the gradient is opaque, scaling
                    // each pixel by the gradient's alpha at that height.
                    drawRect(
                        brush = Brush.verticalGradient(colors),
                        blendMode = BlendMode.DstIn
                    )
                },
            state = lazyListState,
            verticalArrangement = Arrangement.Bottom,
        ) {
            items(commentList) { comment ->
                LiveChatComment(
                    currentUserId = currentUserData.userId,
                    comment = comment,
                    action = onAction,
                    enabled = userActionsEnabled
                )
            }
        }
        if(userActionsEnabled) {
            LiveChatInputRow(
                isChatVisible = isInputExpanded.value,
                onToggleChatVisibility = { isInputExpanded.value = !isInputExpanded.value },
                onSendComment = {
                    onSendComment(it)
                    isInputExpanded.value = true
                },
                onHasFocus = {
                    if(!currentUserData.isSignedIn) {
                        // Focus is dropped before the prompt so the keyboard does not stay open
                        // for a user who cannot comment yet. A signed-in user with a profile keeps
                        // focus.
                        focusManager.clearFocus()
                        onAction(CommonUiAction.DisplaySignInAlert(UserActionType.Comment))
                    } else if(!currentUserData.hasProfile) {
                        focusManager.clearFocus()
                        onAction(CommonUiAction.DisplaySetNicknamePrompt(UserActionType.Comment))
                    }
                },
                modifier = Modifier
            )
        }
    }
    // Called on every recomposition; its effect restarts only when the scrolling flag flips.
    AdjustLiveChatVisibilityOnScroll(lazyListState.isScrollInProgress, gradientAlpha)
    // Keeps the newest comment in view
    LaunchedEffect(commentList) {
        // Guards against scrolling to index -1 on an empty list. The effect reruns whenever a list
        // unequal to the previous one arrives.
        if (commentList.isNotEmpty()) {
            lazyListState.animateScrollToItem(commentList.size - 1)
        }
    }
}

// Shows the full gradient while scrolling and fades it out once scrolling stops
@Composable
private fun AdjustLiveChatVisibilityOnScroll(isScrollInProgress: Boolean, gradientAlpha: MutableFloatState) {
    // When scrolling starts again, the running fade coroutine is cancelled and the mask jumps back
    // to 1.
    LaunchedEffect(isScrollInProgress) {
        if (isScrollInProgress) {
            gradientAlpha.floatValue = 1.0f
        } else {
            // On first composition the alpha is already 0, so the countdown loop exits at once.
            graduallyDecreaseStateValue(gradientAlpha, gradientLength = 2500L, fromAlpha = 1.0f, toAlpha = 0.0f)
        }
    }
}

@Composable
 fun LiveChatPreview() {
    val comments = previewLiveChatComments
    // A signed-in user with a profile, so focusing the input row shows neither prompt.
    val userData= CurrentUserData(
        hasProfile = true, isSignedIn = true
    )
    IntegratedExperienceTheme {
        LiveChat(
            onSendComment = {  },
            commentList = comments,
            onAction = { },
            currentUserData = userData
        )
    }
}

private suspend fun graduallyDecreaseStateValue(
    alpha: MutableFloatState,
    gradientLength: Long,
    fromAlpha: Float,
    toAlpha: Float
) {
    // Throws IllegalArgumentException unless fromAlpha is larger than toAlpha.
    require(fromAlpha > toAlpha) {
        "from needs to be greater than to. from: $fromAlpha, to: $toAlpha"
    }
    val updateInterval = 100L
    val iterations = gradientLength / updateInterval
    // Example: 2500 / 100 gives 25 steps, and 1.0 / 25 gives 0.04 per step, so the fade from 1 to
    // 0 takes about 2.5 seconds.
    val decrement = fromAlpha / iterations
    // Starts from the state's current value rather than fromAlpha. Writes are clamped to toAlpha
    // so the loop always ends exactly on it.
    while (alpha.floatValue > toAlpha) {
        alpha.floatValue = max(alpha.floatValue - decrement, toAlpha)
        delay(updateInterval)
    }
}
