/*
 * Renders one product as a tappable list row, with an image loaded asynchronously on the left and
 * a column of details on the right. The details run top to bottom: an optional badge, brand, a
 * two-line description, the price with an optional struck-through old price, promotion text,
 * rating and a notice. Most optional fields are drawn only when present, so missing data shrinks
 * the column instead of leaving gaps. Every text derives from one base style, and a tap hands the
 * product back to the caller.
 */
package productlist

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import app.cms.CmsProduct
import app.inventory.RatingView
import com.evtetra.R
import theme2.ThemeValues

/**
 * The composable holds no state. It redraws from the product alone and reports taps only through
 * onItemClick with the same product instance.
 */
@Composable
fun ProductListItemComposable(
    product: CmsProduct,
    onItemClick: (CmsProduct) -> Unit
) {
    // Each text in the row copies this style and overrides only what differs, so a change to size
    // or font here affects every line of the row.
    val baseTextStyle = MaterialTheme.typography.titleLarge.copy(
        color = ThemeValues.textColor,
        fontSize = 12.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = ThemeValues.fontFamily
    )
    // clickable sits before padding, so the 12dp padding is part of the touch target and a tap
    // anywhere on the row fires the callback.
    Row(
        Modifier
            .fillMaxWidth()
            .background(Color.White)
            .clickable { onItemClick.invoke(product) }
            .padding(12.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // A fixed 150dp height with aspect ratio 1 makes the image a 150 by 150 square, whatever
        // the size of the source image.
        AsyncImage(
            model = product.imageUrl,
            contentDescription = product.imageDescription.toString(),
            modifier = Modifier.height(150.dp).aspectRatio(1f),
            contentScale = ContentScale.FillHeight
        )
        Spacer(modifier = Modifier.width(8.dp))
        // weight(1f) gives the column the width left after the 150dp image and the 8dp spacer.
        // spacedBy inserts 4dp only between the children that are actually drawn.
        Column(
            Modifier
                .weight(1f)
                .padding(top = 8.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            // A null or blank badge draws nothing. A badgeColor of -1 gives a white background
            // with the theme text color. Any other Int is used as the background color, with white
            // text.
            product.badgeText?.takeIf {
                it.isNotBlank()
            }?.let {
                // A badge color of -1 means no color was provided
                Text(
                    text = it.uppercase(),
                    modifier = Modifier
                        .background(
                            if (product.badgeColor == -1) Color.White else Color(product.badgeColor),
                            RoundedCornerShape(4.dp)
                        )
                        .border(1.dp, ThemeValues.textColor, RoundedCornerShape(4.dp))
                        .padding(horizontal = 8.dp, vertical = 4.dp),
                    style = baseTextStyle.copy(color = if (product.badgeColor == -1) ThemeValues.textColor else Color.White)
                )
            }
            // A null or blank brand is skipped.
            product.brandName?.takeIf {
                it.isNotBlank()
            }?.let {
                Text(
                    text = it,
                    style = baseTextStyle.copy(
                        color = ThemeValues.textColor,
                        fontWeight = FontWeight.Medium
                    )
                )
            }
            // The description is capped at two lines and ends in an ellipsis, so the row height
            // stays bounded for long text.
            Text(
                text = product.description.toString(),
                modifier = Modifier.padding(end = 8.dp),
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = baseTextStyle
            )
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A null price hides the price text, but the old price can still be shown. The
                // sale color applies only when wasPrice is non-null and non-empty.
                product.price?.let {
                    // The price is colored differently when a struck-through previous price is shown
                    val priceColor = if (product.wasPrice.isNullOrEmpty()) {
                        colorResource(R.color.regular_price)
                    } else {
                        colorResource(R.color.sale_price)
                    }
                    Text(
                        text = it,
                        style = baseTextStyle.copy(
                            color = priceColor,
                            fontSize = 18.sp,
                            fontWeight = FontWeight.Medium
                        )
                    )
                }
                // The spacer is inside the let, so the 8dp gap appears only when an old price
                // exists.
                product.wasPrice?.let {
                    Spacer(modifier = Modifier.width(8.dp))
                    Text(
                        text = it,
                        style = baseTextStyle.copy(textDecoration = TextDecoration.LineThrough)
                    )
                }
            }
            // A null or blank promotion text is skipped.
            product.promotionText?.takeIf {
                it.isNotBlank()
            }?.let {
                Text(
                    text = it,
                    style = baseTextStyle.copy(color = colorResource(R.color.promotion_text))
                )
            }
            // A rating of zero or below hides the rating row entirely, even if reviewCount is
            // non-zero.
            if (product.rating > 0f) {
                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    RatingView(
                        Modifier,
                        product.reviewCount,
                        product.rating,
                        ThemeValues.textColor,
                        ThemeValues.secondaryColor,
                        Alignment.Bottom
                    )
                }
            }
            // The notice text comes from a string resource and does not vary per product. Only the
            // flag decides whether it is shown.
            if (product.showNotice) {
                Text(
                    text = stringResource(id = R.string.product_notice),
                    style = baseTextStyle
                )
            }
        }
    }
}
