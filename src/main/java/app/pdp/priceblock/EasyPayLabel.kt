/*
 * Shows an instalment payment line in a row. The row holds a text built from the offer's number of
 * instalments and its cost, two decorative images, and an info icon. Tapping the info icon is the
 * only way onEasyPayClick is called, since the text and the other images have no click handler.
 */
package app.pdp.priceblock

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.product5.EasyPayOffer
import app.resources9.DrawableIds
import app.resources9.ResourceIdsPrimary
import theme2.AppTypography
import theme2.ThemeValues

@Composable
fun EasyPayLabel(
    modifier: Modifier = Modifier,
    offer: EasyPayOffer,
    onEasyPayClick: () -> Unit

) {

    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The caller's modifier, with the "creditTerms" test tag added, is applied to this text
        // and not to the row.
        Text(
            modifier = modifier.testTag("creditTerms"),
            text = stringResource(
                ResourceIdsPrimary.easy_pay_label,
                offer.ezPayNumberOfInstalments,
                offer.ezPayCost
            ), style = AppTypography.headline

        )

        // This image and the next one have a null contentDescription, so accessibility services
        // treat them as decorative.
        Image(
            modifier = Modifier.padding(start = ThemeValues.disabledOpacity),
            painter = painterResource(DrawableIds.easy_pay_100_20),
            contentDescription = null
        )

        Image(
            painter = painterResource(DrawableIds.ic_card_13),
            contentDescription = null
        )
        // Only this icon has a description, and it is the clickable control that calls
        // onEasyPayClick.
        Image(
            modifier = Modifier.clickable { onEasyPayClick() },
            painter = painterResource(DrawableIds.ic_info_18),
            contentDescription = stringResource(ResourceIdsPrimary.easy_pay_info)
        )

    }
}
