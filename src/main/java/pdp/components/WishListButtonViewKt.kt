package pdp.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.components.CustomOutlinedButton
import app.resources9.ResourceIdsPrimary
import n0.b_2
import p2.f0_2

@Composable
fun WishListButtonView(
    modifier: Modifier = Modifier,
    onWishListButtonClick: () -> Unit
) {
    val buttonText = stringResource(ResourceIdsPrimary.wishListButtonText)
    // The button always fills the available width, whatever modifier the caller passes, with a
    // 20dp corner radius.
    CustomOutlinedButton(
        modifier = modifier.fillMaxWidth(),
        text = buttonText,
        icon = b_2.a(j0.a_2.c_2.a),
        cornerRadius = 20.dp,
        fontWeight = f0_2.F.n(),
        onClick = onWishListButtonClick
    )
}
