/*
 * Renders a model-driven button as a 1dp divider above a full-width text button whose label is
 * shown in uppercase. A click is turned into a navigation action and passed to the caller's
 * callback. Nothing is drawn when the model has no text.
 */
package app.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.core.module.CoreButtonModel
import app.provider3.NavigationAction
import app.provider3.UiAction
import app.ui.theme.ButtonTextColor
import com.evtetra.integratedexperience.ui.theme.DividerColor

@Composable
fun CoreButton(
    modifier: Modifier = Modifier,
    model: CoreButtonModel,
    onAction: (UiAction) -> Unit = {}
) {
    // A null buttonText returns before the Column is emitted, so the component takes no space at
    // all.
    val buttonText = model.buttonText ?: return

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        HorizontalDivider(thickness = 1.dp, color = DividerColor)
        TextButton(
            onClick = { dispatchClick(model, onAction) },
            modifier = Modifier
                .fillMaxWidth()
                .padding(6.dp)
        ) {
            ButtonText(text = buttonText)
        }
    }
}

private fun dispatchClick(
    model: CoreButtonModel,
    onAction: (UiAction) -> Unit
) {
    // Clicks on a model without a navigation model are dropped, and onAction is never called.
    val navigationModel = model.navigationModel ?: return
    onAction(NavigationAction(navigationModel))
}

/**
 * Declared on RowScope, so it can only be called inside Row content such as TextButton's content
 * lambda.
 */
@Composable
private fun RowScope.ButtonText(text: String) {
    Text(
        text = text.uppercase(),
        color = ButtonTextColor,
        style = MaterialTheme.typography.labelLarge,
    )
}
