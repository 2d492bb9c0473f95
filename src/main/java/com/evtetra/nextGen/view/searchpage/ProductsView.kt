/*
 * Renders a product list section for the search page. ProductsView shows a header, adds a
 * view-more link when there are more products than it displays, and lists up to
 * DISPLAY_PRODUCTS_COUNT ProductItem rows in a height-capped lazy column. Each ProductItem shows
 * an image, an optional special-price label, a description, a PriceDisplay and a star rating.
 * Every piece of text goes through CommonText so they all share one font, weight and ellipsis
 * style. Clicks are passed back through the onProductClick and onClickViewMore callbacks.
 */
package com.evtetra.nextGen.view.searchpage

import app.components.ComposeRatingBar as RatingBar

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.StarHalf
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.filled.StarBorder
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.res.stringResource
import com.evtetra.integratedexperience.core.R
import com.evtetra.integratedexperience.core.models.products.Product
import com.evtetra.integratedexperience.core.models.products.previewProducts
import com.evtetra.integratedexperience.core.models.products.ProductPricing
import com.evtetra.integratedexperience.ui.extensions.clickableSingle
import com.evtetra.integratedexperience.ui.extensions.toCurrencyString
import coil.compose.AsyncImage
import com.evtetra.integratedexperience.ui.theme.Spacing
import com.evtetra.integratedexperience.ui.theme.Critical
import com.evtetra.integratedexperience.ui.theme.MidnightPearl
import com.evtetra.integratedexperience.ui.theme.ImagePlaceHolder
import com.evtetra.integratedexperience.ui.theme.ttNormsFontFamily
import kotlin.collections.first
import kotlin.collections.take
import kotlin.math.floor
import kotlin.math.roundToInt

/**
 * Sets both how many rows ProductsView draws and when it shows the view-more link. With 4, a list
 * of 5 products shows 4 rows plus the link, and a list of exactly 4 shows 4 rows and no link.
 */
const val DISPLAY_PRODUCTS_COUNT = 4

/**
 * Draws a small outlined label with rounded corners. The caller picks the fill and text colours,
 * and the outline colour and shape are fixed.
 */
@Composable
fun BadgeView(
    text: String,
    backgroundColor: Color,
    textColor: Color
) {
    // The border and the background use the same 4dp rounded shape, so the outline and the fill
    // line up. Padding comes last in the chain, so the text is inset inside both of them.
    Box(
        modifier = Modifier
            .border(
                width = 1.dp,
                color = Color(0xFF7E8592),
                shape = RoundedCornerShape(4.dp)
            )
            .background(
                color = backgroundColor,
                shape = RoundedCornerShape(4.dp)
            )
            .padding(horizontal = 6.dp, vertical = 2.dp),
        contentAlignment = Alignment.TopStart
    ) {
        CommonText(
            text = text,
            fontSize = 11.sp,
            color = textColor
        )
    }
}


/**
 * Sets the text style used by every composable here. Text is cut to two lines with an ellipsis,
 * and minLines = 1 keeps one line of height even when the string is empty.
 */
@Composable
private fun CommonText(
    text: String,
    fontSize: TextUnit = 12.sp,
    lineHeight: TextUnit = 18.sp,
    fontWeight: FontWeight? = FontWeight(500),
    color: Color = MidnightPearl,
    textDecoration: TextDecoration? = null,
) {
    Text(
        text = text,
        color = color,
        fontSize = fontSize,
        fontWeight = fontWeight,
        fontFamily = ttNormsFontFamily,
        textDecoration = textDecoration,
        lineHeight = lineHeight,
        overflow = TextOverflow.Ellipsis,
        maxLines = 2,
        minLines = 1
    )
}

/**
 * Makes three CommonText lines with empty text in different styles. Because of minLines each one
 * still takes up one line of height.
 */
@Composable
fun GeneralProductText() {
    CommonText(text = "", fontWeight = FontWeight(700), color = Critical)
    CommonText(text = "", color = Color(0xFF007FA3))
    CommonText(text = "")
}

/**
 * Shows the current minimum selling price in large text, coloured Critical when the pricing is
 * discounted and MidnightPearl otherwise. A struck-through qvcMinimumPrice may follow it.
 */
@Composable
private fun PriceDisplay(pricing: ProductPricing) {
    var isDiscounted = pricing.isDiscounted()
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        pricing.currentMinimumSellingPrice?.let { price ->
            CommonText(
                text = price.toCurrencyString(pricing.currencyCode),
                fontSize = 20.sp,
                lineHeight = 28.sp,
                fontWeight = FontWeight(450),
                color = if (isDiscounted) Critical else MidnightPearl
            )
        }
        // The old price shows only when the pricing is discounted and the QVC price is not hidden.
        // This branch needs qvcMinimumPrice to be non-null, because the !! throws on null.
        if (isDiscounted && !pricing.isHiddenQvcPrice) {
            Spacer(modifier = Modifier.width(5.dp))
            CommonText(text = pricing.qvcMinimumPrice!!.toCurrencyString(pricing.currencyCode),
                textDecoration = TextDecoration.LineThrough)
        }
    }
}

/**
 * Draws one product row. The whole column is a single click target with the button role and the
 * given click label, and it passes this product to onProductClick.
 */
@Composable
fun ProductItem(
    product: Product,
    onProductClick: ((Product) -> Unit)
) {
    Column(
        modifier = Modifier
            .padding(horizontal = 12.dp, vertical = 10.dp)
            .fillMaxWidth()
            .clickableSingle(
                onClickLabel = stringResource(id = R.string.ng_trending_products),
                role = Role.Button,
                onClick = {
                    onProductClick(product)
                }
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The image sits on the left at a fixed 140x120dp, cropped to fill. A null baseImageURL
        // becomes an empty model, and the placeholder colour shows while the image loads and when
        // it fails.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Product Image
            AsyncImage(
                model = product.baseImageURL ?: "",
                contentDescription = null,
                modifier = Modifier
                    .width(140.dp)
                    .height(120.dp),
                placeholder = ColorPainter(ImagePlaceHolder),
                error = ColorPainter(ImagePlaceHolder),
                contentScale = ContentScale.Crop
            )

            Spacer(modifier = Modifier.width(8.dp))

            // weight(1f) gives the text column all the width left after the image and the 8dp
            // spacer. That keeps long text within the row, where CommonText ellipsizes it.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // A product with no pricing counts as not discounted, so its label uses
                // MidnightPearl.
                var isDiscounted = product.pricing?.isDiscounted() == true
                // The label and its 2dp gap appear only for a non-blank description. Both sit
                // inside the let, so a missing label leaves no extra space.
                product.pricing?.specialPriceType?.description?.takeIf { it.isNotBlank() }?.let {
                    CommonText(
                        text = it,
                        fontSize = 13.sp,
                        fontWeight = FontWeight(700),
                        color = if (isDiscounted) Critical else MidnightPearl
                    )
                    Spacer(modifier = Modifier.height(2.dp))
                }
                // A null description becomes an empty string, which still takes one line because
                // of minLines.
                CommonText(text = product.shortDescription ?: "")
                Spacer(modifier = Modifier.height(2.dp))
                // Without pricing, PriceDisplay is skipped, but the spacer below is still added.
                product.pricing?.let {
                    PriceDisplay(pricing = it)
                }
                Spacer(modifier = Modifier.height(2.dp))
                // Missing reviews are drawn as a rating of 0.0 with a count of 0.
                RatingBar(product.reviews?.averageRating ?:0.0,
                    product.reviews?.count ?: 0)
            }
        }

        // Adds a gap and then a divider under every row, including the last one.
        Spacer(modifier = Modifier.height(12.dp))

        HorizontalDivider(thickness = 1.dp, color = Color(0xFFE5E5E5))
    }
}

@Preview(showBackground = true)
@Composable
fun ProductItemPreview() {
    // Previews the row with the first entry of the sample products.
    ProductItem(product = previewProducts.first(), onProductClick = { })
}


/**
 * Lays out the section: a header with an optional link, then a bounded list of product rows.
 */
@Composable
fun ProductsView(
    products: List<Product>,
    title: String,
    onProductClick: ((Product) -> Unit),
    onClickViewMore: () -> Unit
) {
    Column(
        modifier = Modifier.padding(top = 25.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The link text is set only when there are more products than are displayed, and null is
        // passed otherwise. onClickViewMore is handed on either way.
        val linkText = if (products.size > DISPLAY_PRODUCTS_COUNT) stringResource(id = R.string.ng_view_more) else null
        SubHeaderWithLinkText(
            modifier = Modifier.padding(horizontal = Spacing.medium),
            header = title,
            onLinkClick = onClickViewMore,
            linkText = linkText
        )
        Spacer(modifier = Modifier.height(10.dp))
        // Caps the list height at 720dp, so any rows past that height scroll inside the list.
        LazyColumn(
            modifier = Modifier.heightIn(min = 0.dp, max = 720.dp)
        ) {
            // take(...).size equals the smaller of the list size and 4, so every index is valid
            // for products. For example, 6 products give indexes 0 to 3, and 2 products give 0 and
            // 1.
            items(products.take(DISPLAY_PRODUCTS_COUNT).size) { index ->
                ProductItem(
                    products[index],
                    onProductClick)
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
fun ProductsViewPreview() {
    ProductsView(products = previewProducts,
        title = "Recent Products",
        onProductClick = {}, onClickViewMore = {})
}

/**
 * Draws five star slots and a numeric label. For rating 3.74 with count 12, 2 × 3.74 = 7.48 rounds
 * to 7, giving 3.5. That yields 3 full stars, 1 half star, 1 empty star and the label "3.5 (12)".
 */
@Composable
private fun RatingBar(
    rating: Double,
    count: Int,
    modifier: Modifier = Modifier,
    starSize: Dp = 13.dp
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Round to the nearest half star
        val roundedRating = ((2 * rating).roundToInt() / 2.0)

        // floor of the rounded value gives the number of whole stars. For 3.5 that is 3.
        val fullStars = floor(roundedRating).toInt()
        // After rounding to halves the fractional part is exactly 0.0 or 0.5, and both are exact
        // in binary, so the equality check is reliable.
        val hasHalfStar = (roundedRating % 1.0) == 0.5
        val halfStars = if (hasHalfStar) 1 else 0
        // Fills the row up to five slots. A rating of 4.0 gives 4 full stars, no half star and 1
        // empty star.
        val emptyStars = 5 - fullStars - halfStars

        repeat(fullStars) {
            Icon(
                imageVector = Icons.Default.Star,
                contentDescription = null,
                modifier = Modifier.size(starSize),
                tint = MidnightPearl
            )
        }
        if (halfStars != 0) {
            Icon(
                imageVector = Icons.AutoMirrored.Filled.StarHalf,
                contentDescription = null,
                modifier = Modifier.size(starSize),
                tint = MidnightPearl
            )
        }

        repeat(emptyStars) {
            Icon(
                imageVector = Icons.Default.StarBorder,
                contentDescription = null,
                modifier = Modifier.size(starSize),
                tint = MidnightPearl
            )
        }
        Spacer(modifier = Modifier.width(5.dp))

        // The label shows the rounded rating, not the raw one. The count is added in parentheses
        // only when it is positive, so a product with no reviews shows just "0.0".
        CommonText(text = if (count > 0) "$roundedRating ($count)" else roundedRating.toString())
    }
}
