/*
 * Holds composable lambdas as object values, so each is created once and reused wherever it is
 * referenced. The public one draws the short-description icon. The private one renders
 * ShortDescriptionAndPrice entirely with fixed sample data.
 */
package pdp.components

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.binding.PricesBindingModel
import app.product5.ProductDetailsModel
import app.resources9.DrawableIds
import app.resources9.ResourceIdsPrimary
import theme2.AppThemeValues

object ShortDescriptionAndPriceSingletons {
    /**
     * The icon takes its painter and accessibility description from resources. It is tinted with
     * the theme's background color rather than a foreground color.
     */
    val shortDescriptionIconLambda: @Composable () -> Unit = {
        Icon(
            painter = painterResource(DrawableIds.shortDescriptionIcon),
            contentDescription = stringResource(ResourceIdsPrimary.shortDescriptionIconDescription),
            tint = AppThemeValues.backgroundColor
        )
    }

    /**
     * Description and rating come from ProductDetailsModel.SAMPLE and prices from
     * PricesBindingModel.DEFAULT. The item number is a fixed literal, every click or change
     * handler is a no-op, and the dark-theme flag is forced true.
     */
    private val productCardLambda: @Composable () -> Unit = {
        val productDetails = ProductDetailsModel.SAMPLE
        val shortDescriptionText = productDetails.shortDescription
        val ratingModel = productDetails.rating
        val pricesModel = PricesBindingModel.DEFAULT
        ShortDescriptionAndPrice(
            description = shortDescriptionText,
            pricesModel = pricesModel,
            itemNumber = "CPQ",
            ratingModel = ratingModel,
            onItemNumberCopyClick = {},
            onDropWarningClick = {},
            onOpenPreviousImageClick = {},
            onOpenNextImageClick = {},
            onOpenReviewsScreenClick = {},
            onWishlistChange = {},
            isOnDarkTheme = true
        )
    }
}
