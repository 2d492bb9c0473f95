/*
 * Renders a product's promotional offers. `PromotionalOffers` shows nothing for an empty list.
 * Otherwise it draws a centred title and then one `PromotionalOffer` row per offer. Each row shows
 * an icon glyph, the offer text and a clickable details label. Clicking a row's details calls the
 * list callback with that row's offer.
 */
package pdp.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.core.text.HtmlCompat
import app.product5.PromotionalOffer
import app.resources9.ResourceIdsPrimary
import theme2.AppThemeValues
import theme2.AppTypography

@Composable
fun PromotionalOffer(
    offerText: String,
    onPromotionOfferDetailsClick: () -> Unit,
) {
    Column {
        Row(
            verticalAlignment = Alignment.Top,
        ) {
            // The icon is text from a string resource, centred in a fixed 21dp box so it lines up
            // with the top of the offer text.
            Text(
                modifier = Modifier.size(21.dp),
                text = stringResource(ResourceIdsPrimary.promotionalOfferIcon),
                style = AppTypography.headline,
                textAlign = TextAlign.Center,
            )
            Spacer(modifier = Modifier.width(8.dp))
            Column {
                Text(
                    text = offerText,
                    style = AppTypography.headline,
                )
                // The details label is HTML; only its plain text is shown.
                Text(
                    modifier = Modifier.clickable {
                        onPromotionOfferDetailsClick()
                    },
                    text = HtmlCompat.fromHtml(
                        stringResource(ResourceIdsPrimary.promotionalOfferDetails),
                        HtmlCompat.FROM_HTML_MODE_LEGACY,
                    ).toString(),
                    style = AppTypography.body,
                )
            }
        }
    }
}

@Composable
fun PromotionalOffers(
    modifier: Modifier = Modifier,
    allPromotions: List<PromotionalOffer>,
    onPromotionOfferDetailsClick: (PromotionalOffer) -> Unit,
) {
    // An empty list emits no title or spacing at all.
    if (allPromotions.isNotEmpty()) {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.spacedBy(AppThemeValues.hoverOpacity),
        ) {
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(ResourceIdsPrimary.promotionalOffersTitle),
                style = AppTypography.avatarText,
                textAlign = TextAlign.Center,
            )
            Spacer(modifier = Modifier.height(8.dp))
            allPromotions.forEach { promotion ->
                PromotionalOffer(promotion.offerText) {
                    onPromotionOfferDetailsClick(promotion)
                }
            }
        }
    }
}
