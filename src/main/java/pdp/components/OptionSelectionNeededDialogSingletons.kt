/*
 * Holds ready-built composable lambdas. One is an OK label matching the dialog's button text. The
 * other three call OptionSelectionNeededDialog with each combination of missing size and colour
 * and a dismiss callback that does nothing.
 */
package pdp.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import app.resources9.ResourceIdsPrimary

import theme2.AppTypography

internal object OptionSelectionNeededDialogSingletons {
    /**
     * The RowScope receiver lets this lambda be passed directly as TextButton content.
     */
    val textButtonLambda: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(
                id = ResourceIdsPrimary.dialog_ok
            ).uppercase(),
            style = AppTypography.error,
        )
    }
    /**
     * Because onDismiss is empty, a dialog composed from this lambda or the two below cannot be
     * closed by the user.
     */
    private val onlySizeNeededLambda: @Composable () -> Unit = {
        OptionSelectionNeededDialog(
            showSizeNotSelected = true,
            showColorNotSelected = false,
            onDismiss = {},
        )
    }
    private val bothSelectionsLambda: @Composable () -> Unit = {
        OptionSelectionNeededDialog(
            showSizeNotSelected = true,
            showColorNotSelected = true,
            onDismiss = {},
        )
    }
    private val onlyColorNeededLambda: @Composable () -> Unit = {
        OptionSelectionNeededDialog(
            showSizeNotSelected = false,
            showColorNotSelected = true,
            onDismiss = {},
        )
    }
}
