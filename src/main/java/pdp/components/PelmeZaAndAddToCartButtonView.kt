/*
 * Lays out two buttons side by side in a padded full-width row: an outlined PelmeZa button with a
 * flash icon and a filled add-to-cart button with a cart icon. Each forwards its click to its own
 * callback. The row centres its children with a 16dp gap, and the screen size decides whether the
 * buttons get fixed or shared widths.
 */
package pdp.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.resources9.ResourceIdsPrimary
import app.components.QCustomFilledButton
import app.components.CustomOutlinedButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.FlashOn
import androidx.compose.material.icons.filled.ShoppingCart
import androidx.compose.ui.text.font.FontWeight
import utils.isLargeScreen

@Composable
fun PelmeZaAndAddToCartButtonView(
    modifier: Modifier = Modifier,
    onPelmeZaButtonClick: () -> Unit,
    onAddToCartButtonClick: () -> Unit,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(12.dp),
        horizontalArrangement = Arrangement.spacedBy(
            16.dp,
            Alignment.CenterHorizontally,
        ),
    ) {
        // On large screens both buttons are a fixed 180dp, and the centred arrangement keeps the
        // pair in the middle. Otherwise each takes weight 1 and they split the space equally. For
        // example, a 360dp row minus 24dp padding and the 16dp gap leaves 160dp per button.
        val buttonModifier = if (isLargeScreen(LocalContext.current)) {
            Modifier.width(180.dp)
        } else {
            // `weight` is only available in `RowScope`, so the modifier must be built inside the
            // `Row`.
            Modifier.weight(1f)
        }
        // Both buttons share one modifier, so they always get the same width.
        CustomOutlinedButton(
            modifier = buttonModifier,
            text = stringResource(ResourceIdsPrimary.pelmeZa),
            icon = Icons.Filled.FlashOn,
            fontWeight = FontWeight.W500,
            onClick = { onPelmeZaButtonClick() },
        )
        QCustomFilledButton(
            modifier = buttonModifier,
            text = stringResource(ResourceIdsPrimary.addToCart),
            leadingIcon = Icons.Filled.ShoppingCart,
            fontWeight = FontWeight.W500,
            onClick = { onAddToCartButtonClick() },
        )
    }
}
