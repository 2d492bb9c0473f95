/*
 * Shows a modal dialog with a centered heading, a centered body text and one confirm button, all
 * taken from string resources. The same onDismiss callback handles both the dialog's dismiss
 * request (such as a tap outside or back) and the button click. The dialog never hides itself: it
 * stays on screen until the caller stops composing it in response to onDismiss.
 */
package pdp.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.BasicAlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.R
import theme2.AppThemeValues
import theme2.AppTypography
import theme2.ThemeValues

/**
 * Dialog that shows information about the Auto Delivery option for the product.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun IxnoTorInfoDialog(onDismiss: () -> Unit) {

    // The background and its 4.dp rounded shape are set on the dialog modifier because
    // BasicAlertDialog adds no container of its own around its content.
    BasicAlertDialog(
        onDismissRequest = onDismiss,
        modifier = Modifier.background(ThemeValues.dialogBackground, RoundedCornerShape(4.dp)),
    ) {
        // fillMaxWidth with 16.dp padding and 16.dp spacing puts even gaps between the heading,
        // the body and the button.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(R.string.auto_delivery_information),
                textAlign = TextAlign.Center,
                style = AppThemeValues.labelStyle
            )
            Text(
                text = stringResource(R.string.auto_delivery_detail),
                textAlign = TextAlign.Center,
                style = AppTypography.body
            )
            // Alignment.End overrides the column's center alignment for this child only, so the
            // button sits at the trailing edge while the texts stay centered.
            TextButton(
                onClick = onDismiss,
                modifier = Modifier.align(Alignment.End)
            ) {
                Text(text = stringResource(R.string.ok_text))
            }
        }
    }

}
