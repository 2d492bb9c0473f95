/*
 * Wraps CustomOutlinedButton as the wishlist button. The label comes from a string resource, with
 * an outlined heart icon, 20dp corners and medium font weight.
 */
package pdp.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.components.CustomOutlinedButton
import app.resources9.ResourceIdsPrimary
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.FavoriteBorder
import androidx.compose.ui.text.font.FontWeight

@Composable
fun WishListButtonView(
    modifier: Modifier = Modifier,
    onWishListButtonClick: () -> Unit
) {
    val buttonText = stringResource(ResourceIdsPrimary.wishListButtonText)
    // fillMaxWidth is appended to the caller's modifier, so the button always spans the available
    // width. Clicks are forwarded unchanged, with no arguments.
    CustomOutlinedButton(
        modifier = modifier.fillMaxWidth(),
        text = buttonText,
        icon = Icons.Outlined.FavoriteBorder,
        cornerRadius = 20.dp,
        fontWeight = FontWeight.W500,
        onClick = onWishListButtonClick
    )
}
