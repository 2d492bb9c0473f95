/*
 * Asks the user to sign in before an action that needs an account. Only the title depends on
 * UserActionType, while the message and both buttons are the same for every type. Confirming calls
 * onSignIn and then onDismiss, so a single tap both starts sign-in and closes the dialog. Cancel
 * or an outside tap only dismisses it.
 */
package com.evtetra.integratedexperience.ui.common.dialogs

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.evtetra.integratedexperience.core.R
import com.evtetra.integratedexperience.ui.common.UserActionType
import com.evtetra.integratedexperience.ui.theme.IntegratedExperienceTheme

@Composable
internal fun SignInAlertDialog(
    type: UserActionType,
    onSignIn: () -> Unit,
    onDismiss: () -> Unit,
) {

    // This when is used as a value and has no else, so it must cover every UserActionType. A new
    // type will not compile until it is given a title here.
    val title = when(type) {
        UserActionType.Comment -> R.string.sign_in_alert_comment_title
        UserActionType.Like -> R.string.sign_in_alert_react_title
        UserActionType.Generic -> R.string.sign_in_alert_title
        UserActionType.Block -> R.string.sign_in_alert_block_title
        UserActionType.Report -> R.string.sign_in_alert_report_title
    }

    // onSignIn is invoked before onDismiss in the confirm handler, so the sign-in request is
    // issued before the caller is told to hide the dialog.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = { onSignIn(); onDismiss() }) {
                Text(text = stringResource(id = R.string.sign_in_log_in))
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
            Text(stringResource(id = R.string.sign_in_alert_message))
        },
    )
}

@Preview
@Composable
fun SignInAlertDialogPreview() {
    // Generic shows the plain sign-in title, which is the fallback wording among the five types.
    IntegratedExperienceTheme {
        SignInAlertDialog(
            type = UserActionType.Generic,
            onSignIn = {},
            onDismiss = {}
        )
    }
}
