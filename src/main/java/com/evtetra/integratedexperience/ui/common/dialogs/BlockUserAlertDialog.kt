/*
 * Shows a confirm-or-cancel dialog for blocking a user, with a message chosen by the alert type.
 * The caller supplies the block action and the dismissal. Confirming runs the block and then the
 * dismissal; cancelling or dismissing from outside runs only the dismissal.
 */
package com.evtetra.integratedexperience.ui.common.dialogs

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.evtetra.integratedexperience.core.R
import com.evtetra.integratedexperience.ui.theme.IntegratedExperienceTheme

@Composable
fun BlockUserAlertDialog(
    type: BlockUserAlertType,
    onBlockUser: () -> Unit,
    onDismiss: () -> Unit
) {

    // Only a User type gets the explanatory message; Default falls back to the block_user string,
    // so its body repeats the title.
    val messageResId = if (type is BlockUserAlertAction.User) {
        R.string.block_user_alert_message
    } else {
        R.string.block_user
    }

    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            Button(
                onClick = {
                    onBlockUser()
                    onDismiss()
                },
                content = {
                    Text(text = stringResource(R.string.block_user))
                }
            )
        },
        dismissButton = {
            Button(
                onClick = onDismiss,
                content = {
                    Text(text = stringResource(R.string.cancel))
                }
            )
        },
        title = {
            Text(text = stringResource(R.string.block_user))
        },
        text = {
            Text(stringResource(messageResId))
        }
    )
}

/**
 * Sample User with no-op callbacks, wrapped in the app theme.
 */
@Composable
fun BlockUserAlertDialogPreview() {
    IntegratedExperienceTheme {
        BlockUserAlertDialog(
            type = BlockUserAlertAction.User("12345"),
            onBlockUser = {},
            onDismiss = {}
        )
    }
}
