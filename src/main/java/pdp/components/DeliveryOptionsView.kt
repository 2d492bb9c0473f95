/*
 * Renders a two-choice delivery selector whose selection is owned by the caller: expandedByDefault
 * true marks the first option selected, false marks the second. DeliveryOptionsView lays out both
 * rows through the private DeliveryOption, which draws a display-only radio button with a title
 * and optional details text. Tapping the unselected row calls onSelectionClick so the caller can
 * flip the flag. The only local state is the info-dialog flag, which the info icon sets and the
 * dialog's callback clears.
 */
package pdp.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evtetra.R
import theme2.AppTypography
import theme.ResourceValues

@Composable
fun DeliveryOptionsView(
    modifier: Modifier = Modifier,
    expandedByDefault: Boolean,
    onSelectionClick: () -> Unit,
) {
    // Whether the info dialog opened from the icon is shown.
    var isExpanded by remember { mutableStateOf(false) }

    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(ResourceValues.spacing8),
    ) {
        Row(
            verticalAlignment = Alignment.Top,
        ) {
            // Clickable only while this option is unselected (expandedByDefault false), so a tap
            // here asks the caller to switch to it; tapping it once it is selected does nothing.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(end = 8.dp)
                    .clickable(enabled = !expandedByDefault) { onSelectionClick() },
                verticalArrangement = Arrangement.spacedBy(4.dp),
            ) {
                // showDetails adds the second text line under the title; the other option leaves
                // it off.
                DeliveryOption(
                    selected = expandedByDefault,
                    title = stringResource(id = R.string.cart_delivery_mode_gift_cart),
                    showDetails = true,
                )
            }
            // Kept outside the clickable column, so tapping the icon opens the info dialog without
            // changing the selection.
            Icon(
                imageVector = Icons.Outlined.Info,
                contentDescription = null,
                modifier = Modifier
                    .size(26.dp)
                    .clickable { isExpanded = true },
                tint = ResourceValues.iconTint,
            )
        }
        // Mirrors the first option: enabled only when expandedByDefault is true, which is when
        // this row is unselected, so each onSelectionClick call means switching to the other
        // choice.
        DeliveryOption(
            modifier = Modifier.clickable(enabled = expandedByDefault) { onSelectionClick() },
            selected = !expandedByDefault,
            title = stringResource(id = R.string.cart_delivery_mode_other),
        )
    }
    // The dialog is emitted after the Column; its dismiss callback resets the flag, which removes
    // it on the next recomposition.
    if (isExpanded) {
        DeliveryOptionsInfoDialog { isExpanded = false }
    }
}

@Composable
private fun DeliveryOption(
    modifier: Modifier = Modifier,
    selected: Boolean,
    title: String,
    showDetails: Boolean = false,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // onClick is null, so the radio button accepts no input of its own and selection changes
        // come only from the clickable modifier the caller passes in. Selected and unselected use
        // the same colour, so only the filled dot tells them apart.
        RadioButton(
            selected = selected,
            onClick = null,
            modifier = Modifier
                .size(20.dp)
                .align(Alignment.Top)
                .padding(10.dp),
            colors = RadioButtonDefaults.colors(
                selectedColor = ResourceValues.radioButtonColor,
                unselectedColor = ResourceValues.radioButtonColor,
            ),
        )
        Column {
            // Titles are capped at two lines, as is the details text below.
            Text(title, maxLines = 2, style = AppTypography.body)
            if (showDetails) {
                Text(
                    stringResource(id = R.string.cart_delivery_mode_gift_cart_details),
                    maxLines = 2,
                    style = AppTypography.label,
                )
            }
        }
    }
}
