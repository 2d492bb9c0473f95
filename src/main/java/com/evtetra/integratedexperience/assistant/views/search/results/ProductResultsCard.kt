/*
 * Shows a heading and a horizontal product carousel inside a full-width card, and passes each
 * product click straight on to the caller's handler.
 */
package com.evtetra.integratedexperience.assistant.views.search.results

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evtetra.integratedexperience.core.R
import com.evtetra.integratedexperience.core.models.products.Product
import com.evtetra.integratedexperience.ui.product.ProductCarousel
import com.evtetra.integratedexperience.ui.theme.Spacing
import kotlinx.collections.immutable.ImmutableList

/**
 * It has no state of its own and does not check the list, so an empty list still draws the
 * heading. onProductClick goes to ProductCarousel unchanged, so that call and the caller decide
 * what its two String arguments mean.
 */
@Composable
fun ProductResultsCard(
    products: ImmutableList<Product>,
    onProductClick: (String, String) -> Unit,
) {
    Card(
        modifier = Modifier
            .background(Color.Transparent)
            .fillMaxWidth()
            .padding(horizontal = 0.dp, vertical = Spacing.xsmall)
            .testTag("productSearchResults")
    ) {
        // The heading and the carousel share a start padding of Spacing.small, so their left edges
        // line up. The heading also gets Spacing.small above and below.
        Text(
            text = stringResource(id = R.string.picked_for_you),
            modifier = Modifier
                .padding(start = Spacing.small)
                .padding(horizontal = 0.dp, vertical = Spacing.small),
            style = MaterialTheme.typography.titleMedium,
        )

        ProductCarousel(
            modifier = Modifier.padding(start = Spacing.small),
            products = products,
            onProductClick = onProductClick,
        )
    }
}
