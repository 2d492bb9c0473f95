/*
 * Shows a product as a tappable card. OutlinedProductCard and ProductCard each wrap ProductRow in
 * an attachment card, tag it with the product id for semantics and tests, and report a click as
 * the product number plus the id. ProductRow lays out the image, a two-line name, the price, an
 * optional energy label and a shop-now badge. It also holds the state that opens an energy label
 * dialog. A non-null borderStroke is passed to the card as contentHeight and also switches
 * ProductRow to compact spacing.
 */
package com.evtetra.integratedexperience.ui.product

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.evtetra.integratedexperience.core.models.products.Product
import com.evtetra.integratedexperience.core.models.products.ProductReviews
import com.evtetra.integratedexperience.ui.attachment.AttachmentCard
import com.evtetra.integratedexperience.ui.attachment.AttachmentCardImage
import com.evtetra.integratedexperience.ui.attachment.OutlinedAttachmentCard
import com.evtetra.integratedexperience.ui.common.IEHorizontalDivider
import com.evtetra.integratedexperience.ui.common.productId
import com.evtetra.integratedexperience.ui.theme.IntegratedExperienceTheme
import com.evtetra.integratedexperience.ui.theme.R
import com.evtetra.integratedexperience.ui.theme.Size
import com.evtetra.integratedexperience.ui.theme.Spacing
import com.evtetra.integratedexperience.ui.theme.Border
import com.evtetra.integratedexperience.ui.theme.MidnightPearl
import kotlin.math.roundToInt

/**
 * Outlined variant with a fixed width, 200.dp by default. The click lambda reports
 * product.productNumber and product.id, so a caller gets both values without keeping the product.
 */
@Composable
fun OutlinedProductCard(
    product: Product,
    modifier: Modifier = Modifier,
    borderStroke: Dp? = null,
    width: Dp = 200.dp,
    onClick: (productNumber: String, elementId: String) -> Unit,
    showShopNowButton: Boolean = false,
) {
    // mergeDescendants = false keeps child nodes such as productName findable on their own in
    // tests, while the card node carries the productCard tag and the productId.
    val semanticsModifier = modifier
        .semantics(mergeDescendants = false) {
            testTag = "productCard"
            productId = product.id
        }

    // The card passes a contentModifier to the trailing lambda, and ProductRow gets it unchanged.
    // The divider is always off inside a card.
    OutlinedAttachmentCard(
        modifier = semanticsModifier,
        contentHeight = borderStroke,
        onClick = { onClick(product.productNumber, product.id) },
        width = width
    ) { contentModifier ->
        ProductRow(
            product = product,
            modifier = contentModifier,
            showDivider = false,
            isCompact = borderStroke != null,
            showShopNowButton = showShopNowButton,
        )
    }
}

/**
 * Same wiring as OutlinedProductCard, but it has no width parameter and uses the plain
 * AttachmentCard.
 */
@Composable
fun ProductCard(
    product: Product,
    modifier: Modifier = Modifier,
    borderStroke: Dp? = null,
    onClick: (productNumber: String, elementId: String) -> Unit,
    showShopNowButton: Boolean = false,
) {
    val semanticsModifier = modifier
        .semantics(mergeDescendants = false) {
            testTag = "productCard"
            productId = product.id
        }

    AttachmentCard(
        modifier = semanticsModifier,
        contentHeight = borderStroke,
        onClick = { onClick(product.productNumber, product.id) }
    ) { contentModifier ->
        ProductRow(
            product = product,
            modifier = contentModifier,
            showDivider = false,
            isCompact = borderStroke != null,
            showShopNowButton = showShopNowButton,
        )
    }
}

/**
 * Row content is laid out as the image on the left and a weighted text column on the right, with
 * an optional divider below and the energy label dialog drawn after the Column when it is open.
 */
@Composable
fun ProductRow(
    product: Product,
    modifier: Modifier = Modifier,
    showDivider: Boolean = false,
    isCompact: Boolean = false,
    showShopNowButton: Boolean = false,
) {
    // The flag and the URL are remembered so they survive recomposition. They are set together
    // when the label is tapped and cleared together on dismiss.
    var showEnergyLabelDialog by remember { mutableStateOf(false) }
    var energyLabelUrl by remember { mutableStateOf<String?>(null) }
    // Only the first energy label is shown. An empty list gives null, which hides the label and
    // changes the column spacing below.
    val primaryEnergyLabel = product.energyLabels.firstOrNull()
    Column(
        modifier = modifier
            .heightIn(min = Size.AttachmentCard.minimumHeight)
            .semantics(mergeDescendants = false) {
                testTag = "productRow"
                productId = product.id
            },
        verticalArrangement = Arrangement.Center,
    ) {
        Row(
            modifier = Modifier.padding(Spacing.xsmall)
        ) {
            AttachmentCardImage(
                url = product.baseImageURL,
                modifier = Modifier
                    .size(Size.ProductImage.small)
            )

            // weight(1f) lets the text column take all width left after the image.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = Spacing.xsmall),
                verticalArrangement = Arrangement.spacedBy(
                    if (primaryEnergyLabel == null || isCompact) Spacing.xxsmall else Spacing.none
                ),
            ) {
                // A null shortDescription shows as empty text. When the shop-now badge is shown,
                // 30.dp of end padding is reserved on the name.
                ProductNameText(product.shortDescription ?: "", indented = showShopNowButton)

                Row(
                    modifier = Modifier
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Bottom
                ) {
                    // A null pricing hides both this price and the unit price below. rowLayout
                    // follows showShopNowButton, so the price layout changes when the badge sits
                    // in the same row.
                    product.pricing?.let { Price(it, rowLayout = showShopNowButton) }
                    primaryEnergyLabel?.let {
                        // The tap copies this label's URL into state before raising the flag, so
                        // the dialog opens with the matching URL.
                        EnergyLabel(
                            onClick = {
                                energyLabelUrl = it.energyLabelUrl
                                showEnergyLabelDialog = true
                            },
                            energyClass = it.energyClass,
                        )
                    }
                    if (showShopNowButton) {
                        ShopNowButton()
                    }
                }

                product.pricing?.let { UnitPrice(it) }
            }
        }

        // The start padding equals the image size plus the gap, so the divider starts in line with
        // the text column rather than under the image.
        if (showDivider) {
            IEHorizontalDivider(
                Modifier
                    .fillMaxWidth()
                    .padding(start = Size.ProductImage.small + Spacing.xsmall),
            )
        }
    }

    // Both values are checked because the dialog needs a URL. Delegated state can't be smart-cast,
    // so the !! relies on this null check in the same composition.
    if (showEnergyLabelDialog && energyLabelUrl != null) {
        EnergyLabelDialog(
            energyLabelUrl = energyLabelUrl!!,
            onDismiss = {
                showEnergyLabelDialog = false
                energyLabelUrl = null
            },
        )
    }
}

/**
 * A styled Text with no click handler of its own; it sets a fixed 12.sp bold size over bodyMedium.
 */
@Composable
private fun ShopNowButton(
    modifier: Modifier = Modifier
) {
    Text(
        modifier = modifier
            .background(MidnightPearl, RoundedCornerShape(Spacing.xxsmall))
            .padding(horizontal = 10.dp, vertical = 7.dp),
        text = stringResource(com.evtetra.integratedexperience.core.R.string.next_gen_shop_now),
        color = Color.White,
        style = MaterialTheme.typography.bodyMedium,
        fontSize = 12.sp,
        fontWeight = FontWeight.Bold,
    )
}

/**
 * minLines and maxLines are both 2, so the name always takes exactly two lines and rows stay the
 * same height. Longer names end in an ellipsis.
 */
@Composable
private fun ProductNameText(text: String, modifier: Modifier = Modifier, style: TextStyle = MaterialTheme.typography.bodyMedium, indented: Boolean) {
    Text(
        modifier = modifier
            .padding(end = if (indented) 30.dp else 0.dp)
            .testTag("productName"),
        text = text,
        style = style,
        overflow = TextOverflow.Ellipsis,
        maxLines = 2,
        minLines = 2,
    )
}

/**
 * Up to three lines, then an ellipsis. Unlike the name, short text does not reserve empty lines.
 */
@Composable
fun ProductDescriptionText(description: String, modifier: Modifier = Modifier) {
    Text(
        modifier = modifier.testTag("productDescription"),
        text = description,
        style = MaterialTheme.typography.bodyMedium,
        overflow = TextOverflow.Ellipsis,
        maxLines = 3,
    )
}

/**
 * Draws five stars. Star i is tinted primary when i is at most the rounded average, otherwise
 * Border. A null rating leaves all five as Border. For example, 3.5 rounds to 4, so stars 1 to 4
 * are primary and star 5 is Border.
 */
@Composable
private fun ProductRating(reviews: ProductReviews, modifier: Modifier = Modifier) {
    Row(
        modifier = Modifier.wrapContentWidth(),
    ) {

        val currentReviews = reviews.averageRating
        for (it in 1..5) {
            Icon(
                painter = painterResource(R.drawable.star_rate),
                contentDescription = null,
                modifier = modifier
                    .size(16.dp),
                tint = if (currentReviews != null) {
                    if (it <= currentReviews.roundToInt()) MaterialTheme.colorScheme.primary else Border
                } else {
                    Border
                }
            )
        }
    }
}

@PreviewLightDark
@Composable
fun ProductCardPreview() {
    IntegratedExperienceTheme {
    }
}

@PreviewLightDark
@Composable
fun ProductCardDiscountedPreview() {
    IntegratedExperienceTheme {
    }
}

@PreviewLightDark
@Composable
fun ProductCardUnitPricePreview() {
    IntegratedExperienceTheme {
    }
}

@PreviewLightDark
@Composable
fun ProductCardEnergyLabelPreview() {
    IntegratedExperienceTheme {
    }
}
