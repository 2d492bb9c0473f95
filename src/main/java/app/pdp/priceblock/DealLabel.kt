/*
 * Draws a deal badge in a row: the badge's uppercased text sits on a rounded, bordered background
 * whose colors depend on the deal type, and tapping the badge calls onDealBannerClick. When the
 * deal info has an end date, a second text beside the badge shows that date as formatted by
 * DealTimeFormatter. The colors and both texts come only from the given DealLabelDisplayInfo, so
 * the output changes whenever that info changes.
 */
package app.pdp.priceblock

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.product5.DealLabelDisplayInfo
import theme2.AppTypography
import theme2.ThemeValues

@Composable
fun DealLabel(
    modifier: Modifier = Modifier,
    dealLabelDisplayInfo: DealLabelDisplayInfo,
    onDealBannerClick: () -> Unit
) {
    // Holds the text color, background color and border value as one Triple, in that order, so
    // that a single when expression picks all three together.
    val textColorBackgroundColorToBorder =
        when {
            // isTSV is tested first, so a deal flagged as both TSV and sale or clearance gets the
            // TSV colors.
            dealLabelDisplayInfo.isTSV -> Triple(
                ThemeValues.errorColor,
                ThemeValues.accentColor,
                ThemeValues.primaryColor
            )
            dealLabelDisplayInfo.isSaleOrClearance -> Triple(
                ThemeValues.primaryColor,
                ThemeValues.errorColor,
                ThemeValues.largeSpacing
            )
            else -> Triple(ThemeValues.backgroundColor, ThemeValues.errorColor, ThemeValues.largeSpacing)
        }

    // Splits the Triple back into named values, following the first, second and third order set
    // above.
    val textColor = textColorBackgroundColorToBorder.first
    val backgroundColor = textColorBackgroundColorToBorder.second
    val borderColor = textColorBackgroundColorToBorder.third

    // Kotlin's uppercase() does not depend on the device locale, so "sale" becomes "SALE" on every
    // device.
    val title: String = dealLabelDisplayInfo.dealBadgeText.uppercase()
    // The first parameter of TextStyle.copy is color, so the card title style is reused with only
    // its color changed.
    val titleStyle =
        AppTypography.cardTitle.copy(textColor)

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(ThemeValues.hoverOpacity, Alignment.Start),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Because clickable comes before clip, the click area and its indication are not limited
        // to the rounded shape. Padding comes last, so the text sits inside the background and
        // border.
        Text(
            modifier = Modifier
                .clickable { onDealBannerClick() }
                .clip(RoundedCornerShape(6.dp))
                .background(backgroundColor, RoundedCornerShape(6.dp))
                .border(1.dp, borderColor, RoundedCornerShape(6.dp))
                .padding(horizontal = ThemeValues.hoverOpacity, vertical = 4.dp),
            text = title,
            style = titleStyle
        )

        val date = dealLabelDisplayInfo.dealBadgeEndDate
        // When there is no end date, the row contains only the badge.
        if (date != null) {
            Text(
                DealTimeFormatter.formatDealEnd(LocalContext.current, date),
                style = AppTypography.cardTitle
            )
        }
    }
}
