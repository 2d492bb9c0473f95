/*
 * Draws a tappable row with a text label on the left and an icon at the right end. It reports the
 * tap through the caller's callback. For accessibility, the row replaces its children's semantics
 * with a single button node whose description is the same text as the visible label.
 */
package pdp.modules.manufacturerAddress

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.evtetra.R

@Composable
internal fun ManufacturerAddressHandlingView(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // The context is read here because the semantics lambda is not composable and cannot call
    // stringResource.
    val context = LocalContext.current
    // The background comes before the padding, so it fills the padded area. Clickable comes after
    // the padding, so the tap bounds are the area inside the padding.
    Row(
        modifier = modifier
            .background(colorResource(id = R.color.manufacturer_address_background))
            .padding(horizontal = 20.dp, vertical = 18.dp)
            .clickable { onClick() }
            .clearAndSetSemantics { applyAccessibilityLabel(context, this) },
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {

        Text(
            text = stringResource(id = R.string.manufacturer_address_handling),
            modifier = Modifier.weight(1f),
            color = colorResource(id = R.color.manufacturer_address_text),
            fontSize = 16.sp,
            fontFamily = FontFamily(Font(R.font.manufacturer_address_font))
        )
        Image(
            painter = painterResource(id = R.drawable.manufacturer_address_icon),
            contentDescription = null,
        )
    }
}

/**
 * This gives the row a button role, and its label is the string shown as the visible text.
 */
private fun applyAccessibilityLabel(context: Context, semantics: SemanticsPropertyReceiver) {
    with(semantics) {
        role = Role.Button
        contentDescription = context.getString(R.string.manufacturer_address_handling)
    }
}
