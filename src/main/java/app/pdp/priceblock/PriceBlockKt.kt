/*
 * Renders a product's price block as a vertical column driven by a PricesBindingModel. From top to
 * bottom it can show a deal label, the sale price with an optional rating, the struck-through base
 * price with percent off, shipping and handling, the retail price, the EasyPay offer, the ship
 * date, a price-details link and an optional label. Every click is forwarded to a lambda supplied
 * by the caller, and the composable keeps no state of its own. The showRating flag chooses between
 * the deal label at the top and the rating beside the sale price, so the two never appear
 * together. The showSinglePrice flag decides whether the sale price is clickable and tinted, and
 * whether the base-price row is drawn.
 */
package app.pdp.priceblock

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import app.binding.PricesBindingModel
import app.components.ProductRating
import app.product5.Rating
import app.resources9.ResourceIdsPrimary
import quarivik.QuariVikAndEnergyLabelsModule
import theme2.AppTypography
import theme2.ThemeValues

@Composable
fun PriceBlockCompose(
    modifier: Modifier = Modifier,
    model: PricesBindingModel,
    productRating: Rating?,
    label: String? = null,
    onEasyPayClick: () -> Unit,
    onPriceDetailClick: () -> Unit,
    onRetailPriceClick: () -> Unit,
    onPriceClick: () -> Unit,
    onDealBannerClick: () -> Unit,
    showRating: Boolean
) {
    Column(
        modifier,
        verticalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        // The deal label appears only when the rating is hidden, and only when the model has deal
        // label info; otherwise nothing is drawn here.
        if (!showRating) {
            model.dealLabelDisplayInfo?.let {
                DealLabel(
                    dealLabelDisplayInfo = it,
                    onDealBannerClick = onDealBannerClick
                )
            }
        }
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            //sale price
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // When showSinglePrice is true, the price keeps the default toastText color and
                // clicks are disabled. When it is false, the price takes the primary color and a
                // tap calls onPriceClick.
                Text(
                    text = model.displayPriceText,
                    modifier = Modifier
                        .testTag("salePrice")
                        .clickable(enabled = !model.showSinglePrice, onClick = onPriceClick),
                    style = AppTypography.toastText.copy(
                        color = if (model.showSinglePrice)
                            AppTypography.toastText.color
                        else ThemeValues.primaryColor
                    )
                )
                if (showRating) {
                    // A null rating still draws the rating component, with 0.0 as the rating and 0
                    // as the review count. Its click and dismiss callbacks do nothing.
                    ProductRating(
                        rating = productRating?.overallRating ?: 0.0,
                        reviewCount = productRating?.totalRatings ?: 0,
                        onClick = {},
                        onDismiss = {}
                    )
                }
            }
            // The base-price row is drawn only when showSinglePrice is false. The line-through
            // styling marks the base price as the price being compared against.
            if (!model.showSinglePrice) {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Text(
                        text = model.basePriceText,
                        modifier =
                        Modifier
                            .testTag("qvcPrice"),
                        style = AppTypography.headline.copy(textDecoration = TextDecoration.LineThrough)
                    )
                    // The percent-off text is left out when percentOff is null. Otherwise the
                    // value is inserted into the percentOffFormat string and placed beside the
                    // base price.
                    model.percentOff?.let {
                        Text(
                            text = stringResource(ResourceIdsPrimary.percentOffFormat, it),
                            modifier = Modifier.padding(start = ThemeValues.hoverOpacity),
                            style = AppTypography.headline
                        )
                    }
                }
            }

            model.shippingAndHandlingPrice?.let {
                ShippingHandlingPriceLabel(shippingAndHandling = it)
            }

            model.retailPrice?.let { price ->
                Text(
                    text = "${price.retailPrice} ${price.retailPriceReasonDescription}",
                    modifier = Modifier
                        .testTag("salePrice")
                        .clickable(onClick = onRetailPriceClick)
                        .semantics(false) {
                            // The content description is built from the same retail price and
                            // reason strings as the visible text. The call uses semantics(false),
                            // so child nodes are not merged into this one.
                            contentDescription = "${price.retailPrice} ${price.retailPriceReasonDescription}"
                        },
                    style = AppTypography.headline
                )
            }
        }

        // Easypay label
        model.easyPayOffer?.let {
            EasyPayLabel(offer = it, onEasyPayClick = onEasyPayClick)
        }

        // The ship-date line is shown only when availableToShipDate is neither null nor empty. The
        // date is inserted into the availableToShipFormat resource string through String.format.
        if (model.availableToShipDate.isNullOrEmpty().not()) {
            Text(
                text = String.format(
                    stringResource(ResourceIdsPrimary.availableToShipFormat),
                    model.availableToShipDate
                ),
                style = AppTypography.headline
            )
        }
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The priceDetailsTitle string is used both as the visible text and as the test tag. A
            // tap calls onPriceDetailClick.
            Text(
                text = stringResource(ResourceIdsPrimary.priceDetailsTitle),
                modifier = Modifier
                    .testTag(stringResource(ResourceIdsPrimary.priceDetailsTitle))
                    .clickable(onClick = onPriceDetailClick),
                style = AppTypography.body
            )
        }

        // A label that is listed in QuariVikAndEnergyLabelsModule.labelTypes is replaced by the
        // supportedLabelText string. Any other non-null label is shown as it is, in the primary
        // color.
        if (label != null) {
            val labelText =
                if (label in QuariVikAndEnergyLabelsModule.labelTypes)
                    stringResource(ResourceIdsPrimary.supportedLabelText)
                else
                    label
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = labelText,
                    style =
                    AppTypography.headline.copy(
                        color = ThemeValues.primaryColor
                    )
                )
            }
        }
    }
}
