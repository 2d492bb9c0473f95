/*
 * Renders one comment as a row with the author's picture, name and text, a footer of controls, and
 * a like button. Every interaction goes out as a UiAction through onAction. The caller owns which
 * comment is being replied to and passes it back in as replyingTo, which decides whether the
 * footer shows the reply, cancel and menu controls. The only state held here is the dropdown's
 * expanded flag.
 */
package com.evtetra.integratedexperience.post.view.comment

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evtetra.integratedexperience.core.R
import com.evtetra.integratedexperience.core.models.comment.Comment
import com.evtetra.integratedexperience.core.models.comment.previewComments
import com.evtetra.integratedexperience.ui.actions.CommentUiAction
import com.evtetra.integratedexperience.ui.actions.CommonUiAction
import com.evtetra.integratedexperience.ui.actions.UiAction
import com.evtetra.integratedexperience.ui.common.currentTimeAsState
import com.evtetra.integratedexperience.ui.common.commentId
import com.evtetra.integratedexperience.ui.common.buttons.LikeButton
import com.evtetra.integratedexperience.ui.common.buttons.TransparentButton
import com.evtetra.integratedexperience.ui.common.dialogs.ReportAlertType
import com.evtetra.integratedexperience.ui.extensions.toAgoOrDateString
import com.evtetra.integratedexperience.ui.theme.IntegratedExperienceTheme
import com.evtetra.integratedexperience.ui.theme.Size
import com.evtetra.integratedexperience.ui.theme.Spacing
import com.evtetra.integratedexperience.ui.theme.Muted
import com.evtetra.integratedexperience.ui.user.ProfilePicture

/**
 * replyingTo has no default, so every caller must supply it, and must name it when modifier is
 * left out.
 */
@Composable
fun CommentRow(
    currentUserId: String?,
    comment: Comment,
    onAction: (UiAction) -> Unit,
    modifier: Modifier = Modifier,
    replyingTo: Comment?,
) {
    Row(
        modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .semantics {
                // Tags the row for UI tests, and the commentId semantics key lets a test pick out
                // a specific comment by its id.
                testTag = "postComment"
                commentId = comment.id
            },
        horizontalArrangement = Arrangement.spacedBy(Spacing.small),
        verticalAlignment = Alignment.Top,
    ) {
        ProfilePicture(comment.author.profileImageURL, size = Size.ProfilePicture.small, displayName = comment.author.displayName)
        // Weight 1 gives the text column all width left after the picture and the like button, so
        // long content wraps instead of pushing the like button off the row.
        Column(
            modifier = Modifier.weight(1F),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                comment.author.displayName,
                style = MaterialTheme.typography.titleSmall,
            )
            Spacer(Modifier.height(Spacing.xxxsmall))
            Text(
                text = comment.content,
                style = MaterialTheme.typography.bodyMedium
            )

            CommentFooter(comment, onAction, replyingTo, currentUserId)
        }
        // The Like action carries the comment's current viewerLiked value with its id, so the
        // handler gets the state as it was displayed.
        LikeButton(
            onClick = { onAction(CommentUiAction.Like(comment.id, comment.viewerLiked)) },
            liked = comment.viewerLiked,
            count = comment.likeCount,
            enabled = false,
        )
    }
}

/**
 * Shows the relative creation time, then the controls. Only comments at level 0 or 1 get a reply
 * button. If this comment is the reply target, a cancel button takes the options menu's place.
 * Otherwise the menu appears only when the author differs from currentUserId. A null currentUserId
 * never equals the author's id, so a viewer with no id sees the menu on every comment. For
 * example, a level-2 comment by someone else that is not the reply target shows the time and
 * Options only.
 */
@Composable
private fun CommentFooter(
    comment: Comment,
    onAction: (UiAction) -> Unit,
    replyingTo: Comment?,
    currentUserId: String?,
) {
    // Read as delegated State, so the ago/date text recomposes whenever the current time value
    // changes.
    val currentTime by currentTimeAsState()
    Row(modifier = Modifier.wrapContentHeight(unbounded = true), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
        Text(
            text = comment.createdAt.toAgoOrDateString(LocalContext.current, currentTime),
            color = Muted,
            style = MaterialTheme.typography.bodyMedium,
            modifier = Modifier.padding(vertical = Spacing.small),
        )
        // Replies are only allowed up to the second nesting level
        if (comment.level < 2) {
            ReplyButton(
                onClick = { onAction(CommentUiAction.Reply(comment)) },
                isReplying = (replyingTo?.id == comment.id),
            )
        }
        // This repeats the isReplying check. A null replyingTo makes the safe call yield null,
        // which never equals an id, so the menu branch is taken.
        if (replyingTo?.id == comment.id) {
            CancelReplyButton(onClick = { onAction(CommentUiAction.CancelReply) })
        } else if (currentUserId != comment.author.userId) {
            CommentDropdownMenu(onAction, comment)
        }
    }
}

/**
 * While isReplying is true, both the label and the colour switch: primary colour with the
 * replying_to text instead of the muted reply text.
 */
@Composable
private fun ReplyButton(
    onClick: () -> Unit,
    isReplying: Boolean,
    modifier: Modifier = Modifier,
) {
    TransparentButton(
        onClick = onClick,
        modifier = modifier.padding(0.dp),
        content = {
            val color = if (isReplying) MaterialTheme.colorScheme.primary else Muted
            Text(
                text = stringResource(if (isReplying) R.string.replying_to else R.string.reply),
                color = color,
                style = MaterialTheme.typography.labelLarge,
            )
        }
    )
}

/**
 * Previews the first sample comment with no reply in progress and an action handler that does
 * nothing.
 */
@Preview
@Composable
fun CommentPreview() {
    val comment = previewComments.first()
    IntegratedExperienceTheme {
        CommentRow(
            currentUserId = "",
            comment = comment,
            onAction = { },
            replyingTo = null,
        )
    }
}

/**
 * Each item sends its action first and then sets expanded back to false, so the menu closes after
 * any choice. The report-comment item needs both postId and the comment id, while report-user and
 * block use only the author's userId.
 */
@Composable
private fun CommentDropdownMenu(
    onAction: (UiAction) -> Unit,
    comment: Comment,
) {
    // Being remembered, the flag survives recomposition of the footer, but it is per row and
    // starts closed.
    var expanded by remember {
        mutableStateOf(false)
    }
    // The button and the menu share one Box, so the menu opens anchored to the button's position.
    Box(
        contentAlignment = Alignment.TopStart,
    ) {
        OpenDropdownButton(
            onClick = { expanded = true },
        )
        DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
            CommentDropdownMenuItem(textId = R.string.report_comment, onClick = {
                onAction(CommonUiAction.DisplayReportAlert(ReportAlertType.Comment(comment.postId, comment.id)))
                expanded = false
            })
            CommentDropdownMenuItem(textId = R.string.report_user, onClick = {
                onAction(CommonUiAction.DisplayReportAlert(ReportAlertType.User(comment.author.userId)))
                expanded = false
            })
            CommentDropdownMenuItem(textId = R.string.block, onClick = {
                onAction(CommonUiAction.DisplayBlockUserPrompt(comment.author.userId))
                expanded = false
            })
        }
    }
}

/**
 * Shown only while this comment is the reply target. A text label stands in for an icon inside the
 * IconButton.
 */
@Composable
private fun CancelReplyButton(
    onClick: () -> Unit,
) {
    IconButton(
        onClick = onClick,
        modifier = Modifier
            .padding(Spacing.xsmall)
            .height(Spacing.medium),
        content = {
            Text(
                text = stringResource(R.string.cancel),
                color = Muted,
                style = MaterialTheme.typography.labelLarge
            )
        }
    )
}

/**
 * Shared builder so each menu entry differs only in its string resource and click handler.
 */
@Composable
private fun CommentDropdownMenuItem(
    @StringRes textId: Int,
    onClick: () -> Unit,
) {
    DropdownMenuItem(text = {
        Text(text = stringResource(textId))
    }, onClick = onClick)
}

/**
 * This only opens the menu. Closing happens through the item handlers or the menu's dismiss
 * request.
 */
@Composable
private fun OpenDropdownButton(
    onClick: () -> Unit,
) {
    IconButton(
        onClick = onClick,
        modifier = Modifier
            .padding(Spacing.xsmall)
            .height(Spacing.large),
        content = {
            Text(
                text = stringResource(R.string.options),
                color = Muted,
                style = MaterialTheme.typography.labelLarge
            )
        }
    )
}
