/*
 * Holds one shared composable lambda that draws the channel selector button label from a string
 * resource.
 */
package app.pdp.channelselector

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.evtetra.R

import theme2.AppTypography

internal object ComposableSingletons {
    /**
     * Being a val in an object, every caller reuses this single lambda instance.
     */
    val buttonLabelLambda: @Composable RowScope.() -> Unit = {
        val text = stringResource(R.string.channel_selector_button_label)
        Text(
            text = text,
            style = AppTypography.headline
        )
    }
}
