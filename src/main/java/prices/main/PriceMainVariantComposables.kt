/*
 * Draws the price module in Compose from a PriceTextModel. A top row shows the headline price and,
 * when enabled, review stars with a rating summary. A second row shows the struck-through regular
 * price and optional percent-off text whenever a sale is shown. The headline uses specialPriceText
 * unless it is empty, then falls back to regularPriceText, and its colour follows showSinglePrice.
 * Tapping the headline calls onSaleClick if one is given, and tapping the stars calls
 * reviewsOnClick.
 */
package prices.main

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import app.components.ComposeRatingBar as RatingBar
import app.resources9.ResourceIdsPrimary
import app.resources9.StringIds
import app.resources9.ViewIds
import pricing.PriceTextModel

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun renderPriceMainModule(
    priceTextModel: PriceTextModel,
    reviewsOnClick: () -> Unit,
    onSaleClick: (() -> Unit)?,
    modifier: Modifier = Modifier
) {
    // testTagsAsResourceId exposes the "salePrice" and "qvcPrice" test tags as resource ids to UI
    // test tools outside Compose, which is why the experimental API opt-in is present.
    Column(
        modifier.padding(
            start = 8.dp,
            top = 4.dp,
            end = 10.dp
        ).semantics { testTagsAsResourceId = true },
        verticalArrangement = Arrangement.spacedBy(1.dp)
    ) {
        Row {
            Text(
                text = buildAnnotatedString {
                    withStyle(
                        style = SpanStyle(
                            color = colorResource(
                                if (priceTextModel.showSinglePrice) StringIds.regularPriceColor else StringIds.salePriceColor
                            ),
                            fontSize = 24.sp,
                            fontFamily = FontFamily(Font(ViewIds.priceFont)),
                            letterSpacing = (-0.04).em
                        )
                    ) {
                        // An empty specialPriceText means there is no special price, so the
                        // regular text becomes the headline; for example, special "" and regular
                        // "$20.00" shows "$20.00".
                        append(
                            if (priceTextModel.specialPriceText == "")
                                priceTextModel.regularPriceText
                            else
                                priceTextModel.specialPriceText
                        )
                    }
                },
                modifier = Modifier
                    .testTag("salePrice")
                    .weight(1f)
                    .clickable {
                        // When onSaleClick is null the price stays clickable, but a tap does
                        // nothing.
                        onSaleClick?.invoke()
                    }
                    .semantics {
                        // The content description follows the same empty-string rule as the
                        // visible text, so screen readers announce the price that is actually
                        // shown.
                        contentDescription = if (priceTextModel.specialPriceText == "")
                            priceTextModel.regularPriceContentDescription
                        else
                            priceTextModel.specialPriceContentDescription
                    }
            )

            if (priceTextModel.showReviewStars) {
                Column(
                    modifier = Modifier.clickable {
                        reviewsOnClick()
                    },
                    horizontalAlignment = Alignment.End,
                ) {
                    RatingBar(rating = priceTextModel.averageOverallRating)
                    Text(
                        text = stringResource(
                            ResourceIdsPrimary.ratingSummaryFormat,
                            PriceMainVariantModuleView.priceFormat.format(priceTextModel.averageOverallRating.toDouble()),
                            priceTextModel.totalReviewCount
                        ),
                        modifier = Modifier.padding(top = 2.dp),
                        style = TextStyle(
                            color = colorResource(StringIds.secondaryTextColor),
                            fontSize = 12.sp,
                        )
                    )
                }
            }
        }

        Row(
            horizontalArrangement = Arrangement.spacedBy(5.dp, Alignment.Start),
        ) {
            // This row stays empty when showSinglePrice is true and is filled only when a sale is
            // shown.
            if (!priceTextModel.showSinglePrice) {
                Text(
                    text = priceTextModel.regularPriceText,
                    modifier = Modifier
                        .testTag("qvcPrice")
                        .semantics {
                            contentDescription = priceTextModel.regularPriceContentDescription
                        },
                    style = TextStyle(
                        color = colorResource(StringIds.secondaryTextColor),
                        fontSize = 16.sp,
                        letterSpacing = 0.01.em,
                        fontFamily = FontFamily(Font(ViewIds.detailFont)),
                        textDecoration = TextDecoration.LineThrough,
                    )
                )
                // Empty percent-off text is skipped entirely, so spacedBy adds no gap after the
                // regular price.
                if (priceTextModel.percentOffText != "") {
                    Text(
                        text = priceTextModel.percentOffText,
                        style = TextStyle(
                            color = colorResource(StringIds.secondaryTextColor),
                            fontSize = 16.sp,
                            letterSpacing = 0.01.em,
                            fontFamily = FontFamily(Font(ViewIds.detailFont)),
                        )
                    )
                }
            }
        }
    }
}
