/*
 * Shows a confirmation dialog before something is reported. The ReportAlertType variant picks the
 * title and the message. On confirm, it also picks which UiAction goes to onReport before the
 * dialog closes. Cancel and outside dismissal only call onDismiss, so nothing is reported on those
 * paths. Two previews render the user and comment variants with empty ids.
 */
package com.evtetra.integratedexperience.ui.common.dialogs

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.evtetra.integratedexperience.core.R
import com.evtetra.integratedexperience.ui.actions.CommentUiAction
import com.evtetra.integratedexperience.ui.actions.CommonUiAction
import com.evtetra.integratedexperience.ui.actions.UiAction
import com.evtetra.integratedexperience.ui.actions.VideoUiAction
import com.evtetra.integratedexperience.ui.theme.IntegratedExperienceTheme

@Composable
internal fun ReportAlertDialog(
    type: ReportAlertType,
    onReport: (UiAction) -> Unit,
    onDismiss: () -> Unit,
) {

    // Both comment variants share one title, and anything not listed, which here is only Default,
    // falls to the generic report string.
    val title = when(type) {
        is ReportAlertType.Comment -> R.string.report_comment
        is ReportAlertType.LiveStreamComment -> R.string.report_comment
        is ReportAlertType.User -> R.string.report_user
        else -> R.string.report
    }

    // Through else, Default gets the same generic report string as its message, so its title and
    // body show the same text.
    val description = when(type) {
        is ReportAlertType.Comment -> R.string.report_comment_alert_message
        is ReportAlertType.LiveStreamComment -> R.string.report_comment_alert_message
        is ReportAlertType.User -> R.string.report_user_alert_message
        else -> R.string.report
    }

    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = {
                when(type) {
                    is ReportAlertType.Comment -> {
                        // The when is a statement over a sealed type. Comment sends both its ids
                        // in a comment action, LiveStreamComment sends the whole chat comment in a
                        // video action, and User sends only the user id.
                        onReport(CommentUiAction.ReportComment(type.commentId, postId = type.postId))
                    }

                    is ReportAlertType.LiveStreamComment -> {
                        onReport(VideoUiAction.ReportChatComment(type.comment))
                    }

                    is ReportAlertType.User -> {
                        onReport(CommonUiAction.ReportUser(type.userId))
                    }

                    // Default sends no action, but onDismiss below still runs, so confirm closes
                    // the dialog for every variant.
                    ReportAlertType.Default -> {}
                }
                onDismiss()
            }) {
                Text(text = stringResource(id = R.string.dialog_ok))
            }
        },
        dismissButton = {
            TextButton(
                onClick = onDismiss,
            ) {
                Text(text = stringResource(id = R.string.dialog_cancel))
            }
        },
        title = {
            Text(stringResource(id = title))
        },
        text = {
            Text(stringResource(id = description))
        },
    )
}

/**
 * Empty ids are enough here because the preview's onReport ignores the action.
 */
@Preview
@Composable
fun ReportUserAlertDialogPreview() {
    IntegratedExperienceTheme {
        ReportAlertDialog(
            type = ReportAlertType.User(userId = ""),
            onReport = {},
            onDismiss = {},
        )
    }
}

@Preview
@Composable
fun ReportCommentAlertDialogPreview() {
    IntegratedExperienceTheme {
        ReportAlertDialog(
            type = ReportAlertType.Comment(postId = "", commentId = ""),
            onReport = {},
            onDismiss = {},
        )
    }
}
