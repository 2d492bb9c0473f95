/*
 * Holds shared composable lambdas: an uppercase button label and a private block that shows
 * `IxnoTorInfoDialog` with an empty callback.
 */
package pdp.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.resources9.ResourceIdsPrimary
import theme2.AppTypography
import java.util.Locale

internal object IxnoTorInfoSingletons {

    val textButtonLabel: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(ResourceIdsPrimary.ixnoTorDialogButton).uppercase(Locale.ROOT),
            style = AppTypography.button,
        )
    }

    private val dialogContent: @Composable () -> Unit = {
        IxnoTorInfoDialog({})
    }
}
