/*
 * Shows a dialog telling the user they are no longer replying to commentAuthor, whose displayName
 * fills the title string; Continue calls onConfirm.
 */
package com.evtetra.integratedexperience.post.view.postDetails

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.evtetra.integratedexperience.core.R
import com.evtetra.integratedexperience.core.models.user.User

@Composable
internal fun CancelReplyAlert(
    commentAuthor: User,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
) {
    // onDismiss serves both the Cancel button and onDismissRequest, so a back press or a tap
    // outside the dialog behaves the same as Cancel.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onConfirm) { Text(text = "Continue") } },
        dismissButton = { TextButton(onClick = onDismiss) { Text(text = stringResource(R.string.cancel)) } },
        title = { Text(text = stringResource(R.string.you_are_no_longer_replying_to_user, commentAuthor.displayName)) },
        text = { Text(text = stringResource(R.string.cancel_reply_alert_message)) },
    )
}
