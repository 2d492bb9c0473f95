/*
 * Lays out a product's short description with a share icon beside it, and a rating summary below.
 * A null rating is shown as a 0.0 score with 0 reviews. The share callback and the two rating
 * callbacks are passed through to the icon button and to ProductRating, and showRatingBar decides
 * whether the rating is enabled.
 */
package pdp.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Share
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

import app.product5.Rating

import app.components.ProductRating

import theme2.AppTypography

@Composable
internal fun ProductShortDescription(
    modifier: Modifier = Modifier,
    shortDescription: String,
    rating: Rating?,
    onShareBtnClicked: () -> Unit,
    onFirstClicked: () -> Unit = {},
    onSecondClicked: () -> Unit = {},
    showRatingBar: Boolean = true,
) {
    // With no rating object, both values fall back to zero instead of hiding ProductRating.
    val ratingValue = rating?.overallRating ?: 0.0
    val numberOfReviews = rating?.totalRatings ?: 0
    Column(
        modifier = modifier.fillMaxWidth().wrapContentHeight(),
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = shortDescription,
                modifier = Modifier.weight(1f).testTag("pdpShortDescription"),
                style = AppTypography.descriptionText,
            )
            // Aligning to the top keeps the icon level with the first line of text when the
            // description spans several lines.
            IconButton(
                onClick = { onShareBtnClicked() },
                modifier = Modifier
                    .height(24.dp)
                    .width(24.dp)
                    .padding(2.dp)
                    .align(Alignment.Top),
            ) {
                Icon(imageVector = Icons.Filled.Share, contentDescription = null)
            }
        }

        // onSecondClicked is passed as onClick and onFirstClicked as onDismiss, and both default
        // to doing nothing.
        ProductRating(
            rating = ratingValue,
            reviewCount = numberOfReviews,
            onClick = { onSecondClicked.invoke() },
            onDismiss = { onFirstClicked.invoke() },
            enabled = showRatingBar
        )
    }
}
