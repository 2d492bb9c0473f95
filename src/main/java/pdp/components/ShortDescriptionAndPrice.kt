package pdp.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material.icons.outlined.ContentCopy
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import app.binding.PricesBindingModel
import app.components.ProductRating
import app.product5.Rating
import app.resources9.ResourceIdsPrimary
import theme2.AppTypography
import theme2.ThemeValues

/**
 * The product's short description with its prices, item number and rating. Each callback sits on
 * the element its name names: the copy button beside the item number, the warning button beside
 * the price, the previous/next image arrows, the rating (opens the reviews) and the wishlist
 * button. On a dark theme the texts and icons are drawn white; otherwise they keep their styles'
 * colours. Icons carry no content description: none is given for them.
 */
@Composable
fun ShortDescriptionAndPrice(
    description: String,
    pricesModel: PricesBindingModel,
    itemNumber: String,
    ratingModel: Rating?,
    onItemNumberCopyClick: () -> Unit,
    onDropWarningClick: () -> Unit,
    onOpenPreviousImageClick: () -> Unit,
    onOpenNextImageClick: () -> Unit,
    onOpenReviewsScreenClick: () -> Unit,
    onWishlistChange: () -> Unit,
    isOnDarkTheme: Boolean
) {
    val textColor = if (isOnDarkTheme) Color.White else Color.Unspecified
    val iconTint = if (isOnDarkTheme) Color.White else LocalContentColor.current
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            IconButton(onClick = onOpenPreviousImageClick) {
                Icon(Icons.AutoMirrored.Filled.KeyboardArrowLeft, contentDescription = null, tint = iconTint)
            }
            IconButton(onClick = onOpenNextImageClick) {
                Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, contentDescription = null, tint = iconTint)
            }
        }
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            ShortDescriptionAndPriceSingletons.shortDescriptionIconLambda()
            Text(
                text = description,
                modifier = Modifier.weight(1f),
                style = AppTypography.descriptionText,
                color = textColor
            )
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = pricesModel.displayPriceText,
                style = AppTypography.toastText,
                color = if (isOnDarkTheme) textColor else ThemeValues.primaryColor
            )
            // The base price is struck through beside the sale price, as in the price block.
            if (!pricesModel.showSinglePrice) {
                Text(
                    text = pricesModel.basePriceText,
                    modifier = Modifier.padding(start = 8.dp),
                    style = AppTypography.headline.copy(textDecoration = TextDecoration.LineThrough),
                    color = textColor
                )
                pricesModel.percentOff?.let {
                    Text(
                        text = stringResource(ResourceIdsPrimary.percentOffFormat, it),
                        modifier = Modifier.padding(start = 8.dp),
                        style = AppTypography.headline,
                        color = textColor
                    )
                }
            }
            IconButton(onClick = onDropWarningClick) {
                Icon(Icons.Filled.Warning, contentDescription = null, tint = iconTint)
            }
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(text = itemNumber, style = AppTypography.body, color = textColor)
            IconButton(onClick = onItemNumberCopyClick) {
                Icon(Icons.Outlined.ContentCopy, contentDescription = null, tint = iconTint)
            }
        }
        // A missing rating is shown as zero stars and zero reviews, as in ProductShortDescription.
        ProductRating(
            rating = ratingModel?.overallRating ?: 0.0,
            reviewCount = ratingModel?.totalRatings ?: 0,
            onClick = onOpenReviewsScreenClick
        )
        WishListButtonView(onWishListButtonClick = onWishlistChange)
    }
}
