/*
 * Renders one live chat comment as a rounded, semi-transparent bubble that shows the author's name
 * in bold, followed by the comment text. A long press on the bubble sets a remembered flag. That
 * flag drives a dropdown of report and block choices. The dropdown's dismiss callback clears the
 * flag again. Each menu choice forwards a UiAction through the caller's action callback, so the
 * caller handles reporting and blocking.
 */
package com.evtetra.integratedexperience.video.common.chat

import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evtetra.integratedexperience.core.models.liveChat.Author
import com.evtetra.integratedexperience.core.models.liveChat.LiveChatComment
import com.evtetra.integratedexperience.core.models.liveChat.previewLiveChatComments
import com.evtetra.integratedexperience.ui.actions.CommonUiAction
import com.evtetra.integratedexperience.ui.actions.UiAction
import com.evtetra.integratedexperience.ui.common.dialogs.ReportAlertType
import com.evtetra.integratedexperience.ui.theme.Spacing
import com.evtetra.integratedexperience.ui.theme.BlackOpacity50
import com.evtetra.integratedexperience.ui.theme.bodyXSmall

/**
 * The modifier pads the outer row only; the inner text bubble builds its own modifier chain from a
 * fresh Modifier.
 */
@Composable
fun LiveChatComment(
    currentUserId: String?,
    modifier: Modifier = Modifier,
    comment: LiveChatComment,
    action: (UiAction) -> Unit,
    enabled: Boolean,
) {

//region CLASS MEMBERS

    val author = comment.author
    val text = comment.text
    // Remembered so the open or closed state of the menu survives recomposition; it starts closed
    // each time this comment enters the composition.
    var menuExpanded by remember { mutableStateOf(false) }

//endregion CLASS MEMBERS

//region LAYOUT

    Row(
        modifier = modifier.padding(
            start = 0.dp,
            top = Spacing.xxsmall,
            end = Spacing.medium,
            bottom = Spacing.xxsmall
        ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {

        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {

            // When enabled is false, combinedClickable ignores the long press, so menuExpanded
            // never becomes true and the menu stays hidden. The empty onClick means a plain tap
            // does nothing.
            Text(
                modifier = Modifier
                    .combinedClickable(
                        enabled = enabled,
                        onLongClick = {
                            menuExpanded = true
                        },
                        onClick = { }
                    )
                    .background(
                        color = BlackOpacity50,
                        shape = RoundedCornerShape(10.dp)
                    )
                    .padding(all = Spacing.small),
                color = Color.Unspecified,
                style = MaterialTheme.typography.bodyXSmall,
                text = buildAnnotatedString {
                    // Only the author's name is bolded; the comment text is appended after the
                    // styled span, separated by two spaces.
                    withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
                        append(author.displayName)
                    }
                    append("  $text")
                }
            )
        }

        // The action menu is only offered for other users' comments
        if (currentUserId != author.id) {
            // When currentUserId is null it differs from any non-null author id, so signed-out
            // viewers also get the menu. The menu is only composed here; it stays invisible until
            // menuExpanded is set by a long press.
            CommentActionMenu(
                expanded = menuExpanded,
                onAction = action,
                comment = comment,
                author = author,
                onDismiss = { menuExpanded = false }
            )
        }
    }

//endregion LAYOUT
}

/**
 * Every item first sends its action and then calls onDismiss, which clears menuExpanded in the
 * caller so the menu closes after any choice.
 */
@Composable
private fun CommentActionMenu(
    expanded: Boolean,
    onAction: (UiAction) -> Unit,
    comment: LiveChatComment,
    author: Author,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier
) {
//region LAYOUT

    DropdownMenu(expanded = expanded, onDismissRequest = onDismiss, modifier = modifier) {

        // The whole comment is passed, so the report alert can refer to this exact message rather
        // than just its author.
        DropdownMenuItem(
            text = { Text(text = "Report Comment") },
            onClick = {
                onAction(
                    CommonUiAction.DisplayReportAlert(ReportAlertType.LiveStreamComment(comment))
                )
                onDismiss()
            }
        )

        // Only the author's id is sent, so this report targets the user rather than any single
        // comment.
        DropdownMenuItem(
            text = { Text(text = "Report User") },
            onClick = {
                onAction(CommonUiAction.DisplayReportAlert(ReportAlertType.User(author.id)))
                onDismiss()
            }
        )

        // Blocking is not done here; the action only asks the caller to show a confirmation prompt
        // for this author's id.
        DropdownMenuItem(
            text = { Text(text = "Block User") },
            onClick = {
                onAction(CommonUiAction.DisplayBlockUserPrompt(author.id))
                onDismiss()
            }
        )
    }

//endregion LAYOUT
}

@Composable
@Preview
fun LiveChatCommentsPreview() {
    // first() throws if previewLiveChatComments is empty. Passing a null currentUserId makes the
    // long-press menu available in the preview.
    val comment = previewLiveChatComments.first()
    LiveChatComment(
        currentUserId = null,
        comment = comment,
        action = { },
        enabled = true
    )
}
