/*
 * Renders a recommendation zone in Jetpack Compose: an optional centred title and description
 * above a horizontally scrolling row of product cards. RelatedProducts walks the product list by
 * index and builds one ProductItem per entry. It wraps each card's click so the caller gets the
 * zero-based position along with the product. ProductItem draws a fixed-size card from a single
 * model: a new tag, an image loaded through Coil, the name, the prices and an optional rating.
 * getRecZoneTitle turns a NumberOption into a localized string; nothing here holds state, so every
 * card is rebuilt from its model on each composition.
 */
package productcarousel

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import app.product5.NumberOption
import app.product5.ProductItemModel
import app.components.ProductRating
import com.evtetra.R
import theme.DemiBold
import theme2.ThemeValues

/**
 * Shows one product as a clickable card; the opt-in is required because invisibleToUser is an
 * experimental Compose UI API.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun ProductItem(
    product: ProductItemModel,
    onProductClick: (ProductItemModel) -> Unit,
) {
    // The whole card is the click target and hands back the same model it was drawn from, so the
    // caller never has to look the product up again.
    Card(
        shape = RoundedCornerShape(10.dp),
        elevation = CardDefaults.cardElevation(
            defaultElevation = 10.dp,
        ),
        onClick = { onProductClick(product) },
        colors = CardDefaults.cardColors(
            containerColor = ThemeValues.cardBackgroundColor,
        ),
    ) {
        // A fixed 200 by 356 dp size keeps every card in the row the same size, whether the name
        // takes one or two lines and whether a rating is shown.
        Column(
            modifier = Modifier
                .width(200.dp)
                .height(356.dp)
                .padding(ThemeValues.paddingMedium),
        ) {
            // The tag is faded with alpha rather than left out, so the image starts at the same
            // height on new and regular cards.
            Text(
                text = stringResource(R.string.product_new_tag),
                modifier = Modifier
                    .alpha(if (product.isNew) 1f else 0f)
                    .semantics {
                        // The tag keeps its space when hidden, so it is also kept out of accessibility
                        if (!product.isNew) {
                            invisibleToUser()
                        }
                    },
                color = ThemeValues.textColor,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = ThemeValues.fontFamily,
                lineHeight = 20.sp,
            )
            // The same placeholder drawable covers both loading and a failed load, so a card never
            // shows an empty gap. FillBounds stretches the picture to the box and may change its
            // aspect ratio. The 168 dp height includes the vertical padding, so the picture itself
            // gets 168 dp minus twice paddingMedium.
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(product.imageUrl)
                    .placeholder(R.drawable.ic_generic_image_placeholder)
                    .error(R.drawable.ic_generic_image_placeholder)
                    .build(),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(168.dp)
                    .padding(vertical = ThemeValues.paddingMedium),
                contentScale = ContentScale.FillBounds,
            )
            // A null name drops the text entirely, and a long name is cut to two lines with an
            // ellipsis.
            product.name?.let {
                Text(
                    text = it,
                    color = ThemeValues.textColor,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.DemiBold,
                    fontFamily = ThemeValues.fontFamily,
                    lineHeight = 20.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                )
            }
            Column(
                modifier = Modifier
                    .padding(vertical = 8.dp),
                verticalArrangement = Arrangement.spacedBy(4.dp),
            ) {
                // The selling price is always shown. With a shop price of null or "", it uses the
                // normal text colour; with a shop price of "$20", it switches to the highlighted
                // colour.
                Text(
                    text = product.sellingPriceRange,
                    color = if (product.shopPriceRange.isNullOrEmpty()) {
                        ThemeValues.textColor
                    } else {
                        ThemeValues.highlightedPriceColor
                    },
                    fontSize = 20.sp,
                    fontWeight = FontWeight.DemiBold,
                    fontFamily = ThemeValues.fontFamily,
                    textAlign = TextAlign.Center,
                    lineHeight = 28.sp,
                )
                // When a shop price range is present it is shown struck through below the selling
                // price, and the selling price switches to the highlighted colour; both checks
                // must stay in step.
                product.shopPriceRange?.takeIf { it.isNotEmpty() }?.let {
                    Text(
                        text = it,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.DemiBold,
                        fontFamily = ThemeValues.fontFamily,
                        textAlign = TextAlign.Center,
                        lineHeight = 20.sp,
                        style = TextStyle(
                            color = ThemeValues.struckPriceColor,
                            textDecoration = TextDecoration.LineThrough,
                        ),
                    )
                }
            }
            // A rating of exactly 0.0 counts as unrated and hides the whole rating row. The review
            // count is passed on, but showCount is false.
            if (product.rating != 0.0) {
                ProductRating(
                    rating = product.rating,
                    reviewCount = product.reviewCount,
                    showCount = false,
                )
            }
        }
    }
}

/**
 * Lays out the zone header and the product row. onProductClick gets the card's list position as
 * well as the product, so tapping the third card reports 2.
 */
@Composable
fun RelatedProducts(
    modifier: Modifier = Modifier,
    products: List<ProductItemModel>,
    recZoneTitle: String,
    recZoneDescription: String = "",
    onProductClick: (itemNumber: Int, product: ProductItemModel) -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(ThemeValues.sectionSpacing),
    ) {
        // An empty title leaves no gap, because the spacedBy arrangement only spaces children that
        // are actually emitted.
        if (recZoneTitle.isNotEmpty()) {
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = recZoneTitle,
                color = ThemeValues.textColor,
                textAlign = TextAlign.Center,
                fontSize = 24.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = ThemeValues.fontFamily,
                lineHeight = 32.sp,
            )
        }

        // The description defaults to "", so callers that pass none get only the title above the
        // row.
        if (recZoneDescription.isNotEmpty()) {
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = recZoneDescription,
                color = ThemeValues.textColor,
                textAlign = TextAlign.Center,
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = ThemeValues.fontFamily,
            )
        }

        // The 12 dp content padding applies on every side, so the first and last cards sit inside
        // the row's edges instead of touching them.
        LazyRow(
            modifier = Modifier.fillMaxWidth(),
            contentPadding = PaddingValues(12.dp),
            horizontalArrangement = Arrangement.spacedBy(ThemeValues.paddingMedium),
        ) {
            // Items are built by position rather than from the list itself, which gives each click
            // handler the index it reports back to the caller.
            items(products.size) { index ->
                ProductItem(
                    product = products[index],
                    onProductClick = {
                        onProductClick(index, it)
                    },
                )
            }
        }
    }
}

/**
 * A composable because stringResource reads the current composition's resources. Since the when
 * has no else branch, any new NumberOption case must get its own title here before the code
 * compiles.
 */
@Composable
fun NumberOption.getRecZoneTitle(): String = when (this) {
    NumberOption.ONE -> stringResource(R.string.rec_zone_title_number_one)
    NumberOption.TWO -> stringResource(R.string.rec_zone_title_number_two)
    NumberOption.THREE -> stringResource(R.string.rec_zone_title_number_three)
    NumberOption.FOUR -> stringResource(R.string.rec_zone_title_number_four)
}
