/*
 * Holds fixed composable lambdas for the sign-in prompt dialog: confirm and dismiss labels, the
 * message text and a preview. All text comes from string resources, and each val is one shared
 * instance on the object.
 */
package com.evtetra.integratedexperience.ui.common.dialogs

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.evtetra.integratedexperience.core.R
import com.evtetra.integratedexperience.ui.common.UserActionType

/**
 * Shared composable lambdas used by the sign-in alert dialog and its preview.
 */
@Suppress("TestFunctionName", "ClassName")
internal object ComposableSingletonsSignInAlertDialog {
    val confirmButtonContent: @Composable RowScope.() -> Unit = @Composable {
        Text(stringResource(R.string.sign_in_alert_confirm))
    }
    val dismissButtonContent: @Composable RowScope.() -> Unit = @Composable {
        Text(stringResource(R.string.cancel))
    }
    /**
     * Supplies the dialog's body text rather than a title.
     */
    val messageContent: @Composable () -> Unit = @Composable {
        Text(stringResource(R.string.sign_in_alert_message))
    }
    val previewContent: @Composable () -> Unit = @Composable {
        // The preview uses the Comment action type and empty callbacks.
        SignInAlertDialog(
            UserActionType.Comment,
            {  },
            {  }
        )
    }
}
