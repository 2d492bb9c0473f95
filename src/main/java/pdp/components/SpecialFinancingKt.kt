/*
 * Renders a special-financing promotion as a column: a title with the amount formatted into a
 * string resource, then a clickable row, then a decorative image. The row holds an optional
 * plan-term label with a divider, a details label and a small icon. Tapping the row calls onClick,
 * which does nothing by default. The title and image are not clickable.
 */
package pdp.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evtetra.R
import theme2.AppThemeValues
import theme2.AppTypography

@Composable
fun SpecialFinancing(
    modifier: Modifier = Modifier,
    amount: Int,
    planTerm: String?,
    onClick: () -> Unit = {},
) {
    Column(
        modifier = modifier
    ) {
        // The amount is passed as the format argument of the title string resource.
        Text(
            stringResource(R.string.special_financing_title, amount),
            style = AppTypography.headline
        )
        // IntrinsicSize.Min bounds the row to its children's intrinsic height, so the divider's
        // fillMaxHeight(0.8f) has a fixed height to measure against, e.g. a 20dp row gives a 16dp
        // divider.
        Row(
            modifier = Modifier
                .height(IntrinsicSize.Min)
                .clickable { onClick() },
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // When planTerm is null, both the plan label and the divider are left out, and the row
            // starts with the details text.
            planTerm?.let {
                Text(
                    stringResource(R.string.special_financing_plan, it),
                    style = AppTypography.headline
                )
                VerticalDivider(
                    modifier = Modifier
                        .padding(horizontal = 8.dp)
                        .align(Alignment.CenterVertically)
                        .fillMaxHeight(0.8f)
                )
            }
            Text(
                stringResource(R.string.special_financing_details),
                style = AppTypography.subtitle
            )
            // The icon is decorative, 14dp, and tinted with the display text colour.
            Icon(
                painterResource(R.drawable.special_financing_icon),
                contentDescription = null,
                modifier = Modifier.size(14.dp),
                tint = AppThemeValues.displayStyle.color,
            )
        }
        // The image is decorative and sits below the clickable row, separated by the theme's small
        // padding.
        Image(
            painterResource(R.drawable.special_financing_image),
            contentDescription = null,
            modifier = Modifier.padding(top = AppThemeValues.paddingSmall)
        )
    }
}
