package com.evtetra.integratedexperience.video.liveStream.player

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.evtetra.integratedexperience.ui.theme.Spacing

/**
 * The button-shaped heading over an ended stream's products; the products below it are the
 * clickable part, so it takes no click of its own.
 */
@Composable
internal fun ShopAllProductsButton(
    modifier: Modifier = Modifier,
    text: String,
) {
    Surface(
        modifier = modifier,
        shape = MaterialTheme.shapes.large,
        color = MaterialTheme.colorScheme.primary,
        contentColor = MaterialTheme.colorScheme.onPrimary,
    ) {
        Text(
            modifier = Modifier.padding(horizontal = Spacing.medium, vertical = Spacing.xsmall),
            text = text,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.labelLarge,
        )
    }
}
