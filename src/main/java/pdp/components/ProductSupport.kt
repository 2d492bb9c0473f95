/*
 * Shows a centered row of two icon-and-label buttons, one to call to order and one for help, and
 * owns the open or closed state of a confirmation dialog. Pressing the call button runs
 * callToOrderAction and then sets local state so that CallToOrderDialog appears. Confirming the
 * dialog runs callToOrderDialogAction and closes it, while dismissing only closes it. The flag is
 * held with remember, so it survives recomposition but is local to this composable's place in the
 * tree. SupportButton supplies the shared button styling.
 */
package pdp.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.material.icons.filled.Help
import androidx.compose.material.icons.filled.Phone
import app.resources9.ResourceIdsPrimary
import theme2.AppThemeValues
import theme2.AppTypography

@Composable
fun ProductSupport(
    modifier: Modifier = Modifier,
    callToOrderAction : () -> Unit,
    callToOrderDialogAction : () -> Unit,
    helpButtonAction : () -> Unit,
) {
    // Shown after the call-to-order button is pressed
    var dialogShown by remember { mutableStateOf(false) }

    Row(modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top) {



        // The caller's action runs before dialogShown flips, so every press both runs the action
        // and opens the dialog.
        SupportButton(image = Icons.Filled.Phone,
            text = stringResource(ResourceIdsPrimary.callToOrderText),
            clickAction =  {
                callToOrderAction()
                dialogShown = true})

        SupportButton(image = Icons.Filled.Help,
            text = stringResource(ResourceIdsPrimary.helpText),
            clickAction = helpButtonAction)

    }

    // The dialog is emitted outside the Row, so it is not laid out as a third button beside the
    // others.
    if(dialogShown) {
        // Both the dismiss and confirm paths reset dialogShown to false; confirm runs the caller's
        // action first.
        CallToOrderDialog(onDismiss = {dialogShown = false },
            onConfirm = {callToOrderDialogAction()
            dialogShown = false})
    }

}

@Composable
fun SupportButton(image : ImageVector,
                  text: String,
                  clickAction: () -> Unit) {

    // TextButton lays out its content in a row, so the icon and the label sit side by side.
    TextButton(onClick = clickAction) {
        // The icon has a fixed 32dp height, and its end padding from the theme spacing separates
        // it from the label. A null description leaves the label as the accessible text.
        Icon(
            imageVector = image,
            contentDescription = null,
            modifier = Modifier.height(32.dp).padding(end = AppThemeValues.iconSpacing),
            tint = AppThemeValues.primaryColor
        )
        Text(
            text = text,
            style = AppTypography.headline,
        )

  }
}
