/*
 * Renders one inventory card from a CoreComponent: an image, up to two descriptions, and, when a
 * product is attached, its prices, shipping, comparison price, energy rating and reviews in one
 * top-aligned column. Nothing is drawn when the model has no content. Two model flags decide
 * whether the shipping and review rows appear. Energy-label and data-sheet taps are passed to the
 * caller through uiAction as OnEnergyLabelClick and OnEnergyDataSheetClick.
 */
package app.inventory

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.components.ProductRating
import app.components2.CoreComponent
import app.energylabel.EnergyLabelHelper
import app.energyrating.EnergyRating
import app.provider3.OnEnergyDataSheetClick
import app.provider3.OnEnergyLabelClick
import app.provider3.UiAction
import coil.compose.AsyncImage
import com.evtetra.cms.ArrayIds

@Composable
fun CoreInventoryContent(
    modifier: Modifier = Modifier,
    model: CoreComponent,
    uiAction: (UiAction) -> Unit,
    transform: (String) -> String? = ::blankString,
) {
    // Without content the whole card is skipped, even when a product is present.
    val content = model.content ?: return
    val product = model.product

    Column(
        modifier = modifier
            .background(Color.Transparent)
            .padding(vertical = 16.dp, horizontal = 12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The transform runs only on a non-null image URL; a null URL reaches AsyncImage as null.
        val url = content.imageUrl?.let(transform)
        AsyncImage(
            model = url,
            contentDescription = content.imageAlt,
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f, fill = false)
                .padding(bottom = 8.dp)
        )

        // Both descriptions render when both are set, short one first, each limited to two lines.
        content.shortDescription?.let { renderDescription(it) }
        content.description?.let { renderDescription(it) }

        // Every row below needs a product; cards without one show only the image and descriptions.
        if (product != null) {
            Pricing(
                firstText = product.specialPrice,
                firstDescription = product.specialPriceContentDescription,
                secondText = product.sellingPrice,
                secondDescription = product.sellingPriceContentDescription,
                thirdText = product.basePrice,
                thirdDescription = product.basePriceContentDescription,
            )

            // Shipping is shown only when the flag is set and the charge is non-null.
            if (model.showShippingCharge) {
                product.shippingAndHandlingCharge?.let { shipping ->
                    Text(
                        text = stringResource(ArrayIds.shippingChargeFormat, shipping),
                        style = MaterialTheme.typography.bodyMedium
                    )
                }
            }

            product.comparisonPriceDisplayMessage?.let { message ->
                Text(
                    text = message,
                    style = MaterialTheme.typography.bodyMedium
                )
            }

            // An empty comparison price is treated like a missing one, so no formatted line with a
            // blank value is shown.
            product.comparisonPrice?.takeUnless { it.isEmpty() }?.let { price ->
                Text(
                    text = stringResource(ArrayIds.comparisonPriceFormat, price),
                    style = MaterialTheme.typography.bodyMedium,
                    modifier = Modifier.semantics(mergeDescendants = false) {
                        // A null content description becomes an empty string, and mergeDescendants
                        // = false keeps this node separate for accessibility.
                        contentDescription = product.comparisonPriceContentDescription ?: ""
                    }
                )
            }

            // energyClassOf returns -1 for a class it does not map; takeIf turns that into null so
            // no rating is drawn.
            val number = with(EnergyLabelHelper) { product.energyClass.orEmpty().energyClassOf() }
                .takeIf { it != -1 }
            number?.let {
                // Each callback sends an action only when its URL is present; otherwise the tap
                // does nothing.
                EnergyRating(
                    class_ = it,
                    alt = product.energyDataSheetName,
                    title = product.shortDescription.toString(),
                    onSelection = {
                        product.energyLabelUrl?.let { labelUrl ->
                            uiAction(OnEnergyLabelClick(labelUrl, product.energyClass ?: ""))
                        }
                    },
                    onLink = {
                        product.energyDataSheetUrl?.let { sheetUrl -> uiAction(OnEnergyDataSheetClick(sheetUrl)) }
                    },
                )
            }

            // The reviews row depends only on the flag, not on the count; the rating is widened to
            // Double for ProductRating.
            if (model.showReviews) {
                ProductRating(
                    modifier = Modifier,
                    reviewCount = product.reviewsCount,
                    rating = product.rating.toDouble()
                )
            }
        }
    }
}

/**
 * Default transform; it ignores its argument and always returns an empty string.
 */
private fun blankString(it: String) = ""
