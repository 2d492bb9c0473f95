package pdp.components

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.R
import theme2.AppThemeValues
import theme2.AppTypography

/**
 * Asks before calling to order: confirm runs onConfirm, cancel and an outside tap run onDismiss.
 */
@Composable
fun CallToOrderDialog(onDismiss: () -> Unit, onConfirm: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(text = stringResource(R.string.call_us_prompt_title), style = AppThemeValues.labelStyle) },
        text = { Text(text = stringResource(R.string.call_us_prompt_message), style = AppTypography.body) },
        confirmButton = {
            TextButton(onClick = onConfirm) {
                Text(text = stringResource(R.string.call_button))
            }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) {
                Text(text = stringResource(android.R.string.cancel))
            }
        },
    )
}
