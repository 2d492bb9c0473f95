/*
 * Shows a modal alert dialog that asks the user to choose a missing size, colour or both, picking
 * one message string from the two flags and composing nothing when neither flag is set. Dismissing
 * from outside the dialog and pressing the OK button both call the same onDismiss. The dialog has
 * no visibility state of its own, so it stays on screen until the caller stops composing it or
 * clears both flags.
 */
package pdp.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.BasicAlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import app.resources9.ResourceIdsPrimary

import theme.AppColors
import theme2.AppTypography

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun OptionSelectionNeededDialog(
    showSizeNotSelected: Boolean,
    showColorNotSelected: Boolean,
    onDismiss: () -> Unit
) {
    // The combined case must be checked first, because with both flags true the size-only branch
    // would also match; for example, size true and colour false resolves to pdp_select_size.
    val messageRes = when {
        showSizeNotSelected && showColorNotSelected ->
            ResourceIdsPrimary.pdp_select_size_colour
        showSizeNotSelected ->
            ResourceIdsPrimary.pdp_select_size
        showColorNotSelected ->
            ResourceIdsPrimary.pdp_select_colour
        else -> {
            // Nothing is missing, so no dialog is shown
            return
        }
    }

    // The dialog has a fixed 250dp width on the error colour with 4dp rounded corners. Only the
    // top is padded, so the space below comes from the OK button itself.
    BasicAlertDialog(
        onDismissRequest = onDismiss,
        modifier = Modifier
            .width(250.dp)
            .background(
                color = AppColors.errorColor,
                shape = RoundedCornerShape(4.dp)
            )
            .padding(top = 16.dp),
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top,
        ) {
            Text(
                modifier = Modifier.testTag(stringResource(messageRes)),
                text = stringResource(messageRes),
                textAlign = TextAlign.Center,
                style = AppTypography.body
            )
            // Aligning to the end overrides the column's centred alignment for this child only, so
            // OK sits at the right edge under the centred message.
            TextButton(
                modifier = Modifier.align(Alignment.End),
                onClick = { onDismiss() }
            ) {
                Text(
                    text = stringResource(ResourceIdsPrimary.dialog_ok).uppercase(),
                    style = AppTypography.error,
                )
            }
        }
    }
}
