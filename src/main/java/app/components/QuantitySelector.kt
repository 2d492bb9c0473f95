/*
 * Renders a bordered, rounded row holding a minus button, the current quantity and a plus button,
 * with vertical dividers between them. The component keeps no state of its own. Each button calls
 * onQuantityChange with quantity minus or plus one, and the caller must pass the new value back as
 * quantity before the number changes. Whenever quantity changes, a LaunchedEffect has the view
 * announce the new value for accessibility.
 */
package app.components

import android.content.Context
import android.view.View
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Remove
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.R

import theme2.ThemeValues
import theme2.themedFontWeight

// Stepper for picking a quantity up to [maxQuantity]; the current value is announced for accessibility
@Composable
fun QuantitySelector(
    modifier: Modifier = Modifier,
    quantity: Int,
    maxQuantity: Int,
    onQuantityChange: (Int) -> Unit
) {

    val context: Context = LocalContext.current
    val view: View = LocalView.current

    // The effect is keyed on quantity, so it runs once on first composition and again each time a
    // different quantity arrives. Recomposing with the same value does not announce again.
    LaunchedEffect(quantity) {
        view.announceForAccessibility(context.getString(R.string.quantity_announcement, quantity))
    }

    // The border is applied before the clip with the same 4dp corner radius, so content such as
    // button ripples stays inside the rounded outline.
    Row(
        modifier = modifier
            .height(height = 28.dp)
            .border(width = 1.dp, color = MaterialTheme.colorScheme.outline, shape = RoundedCornerShape(4.dp))
            .clip(RoundedCornerShape(4.dp)),
        verticalAlignment = Alignment.CenterVertically
    ) {

        // Decrease
        IconButton(
            onClick = { onQuantityChange(quantity - 1) },
            modifier = Modifier
                .width(width = 40.dp)
                .testTag(quantity.toString()),
            enabled = quantity > 1
        ) {
            // The tint repeats the button's enabled condition. When quantity is 1 or below and the
            // button is disabled, the icon switches to the secondary colour. Pressing minus
            // therefore cannot take the quantity below 1.
            Icon(
                imageVector = Icons.Default.Remove,
                contentDescription = stringResource(R.string.decrease_quantity),
                tint = if (quantity > 1) ThemeValues.getPrimaryColor() else ThemeValues.secondaryColor
            )
        }

        VerticalDivider(color = MaterialTheme.colorScheme.outline)

        // Quantity Number
        Text(
            text = quantity.toString(),
            modifier = Modifier
                .widthIn(min = 40.dp)
                .padding(horizontal = ThemeValues.getHorizontalPadding())
                .testTag(quantity.toString()),
            fontSize = 16.sp,
            fontWeight = themedFontWeight(FontWeight.Bold),
            fontFamily = ThemeValues.getSurfaceColor(),
            textAlign = TextAlign.Center,
            lineHeight = 24.sp
        )

        VerticalDivider(color = MaterialTheme.colorScheme.outline)

        // Increase
        IconButton(
            onClick = { onQuantityChange(quantity + 1) },
            modifier = Modifier
                .width(width = 40.dp)
                .testTag(quantity.toString()),
            enabled = quantity < maxQuantity
        ) {
            // With maxQuantity 5, plus still works at 4 and sends 5. At 5 both enabled and the
            // primary tint switch off, so the buttons alone cannot push the quantity past
            // maxQuantity.
            Icon(
                imageVector = Icons.Default.Add,
                contentDescription = stringResource(R.string.increase_quantity),
                tint =  if (quantity < maxQuantity) ThemeValues.getPrimaryColor() else ThemeValues.secondaryColor
            )
        }
    }

}
