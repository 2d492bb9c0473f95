/*
 * Provides fixed composable lambdas: a left arrow icon, a right arrow icon and a thumbnail strip
 * filled with the default gallery media. Strings and list state are read each time a lambda is
 * composed, not when the object loads.
 */
package com.evtetra.v2.pdp.compose.components.productgallery

import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.evtetra.v2.pdp.compose.components.productgallery.ArrowIcon
import com.evtetra.v2.pdp.compose.components.productgallery.ProductMediaThumbnailStrip
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import app.resources9.ResourceIdsPrimary
import app.product5.Gallery

object ThumbnailStripLambdas {

    /**
     * Auto-mirrored, so it flips in right-to-left layouts; marked selected, unlike the right
     * arrow.
     */
    val stripButtonLambda: @Composable () -> Unit = {
        ArrowIcon(
            imageVector = Icons.AutoMirrored.Filled.KeyboardArrowLeft,
            contentDescription = stringResource(ResourceIdsPrimary.flippedArrowDescription),
            selected = true,
        )
    }

    val stripIconLambda: @Composable () -> Unit = {
        ArrowIcon(
            imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
            contentDescription = stringResource(ResourceIdsPrimary.arrowDescription),
            selected = false,
        )
    }

    /**
     * Starts on the first item, with click handlers that do nothing and its own remembered scroll
     * state.
     */
    private val stripRowLambda: @Composable () -> Unit = {
        ProductMediaThumbnailStrip(
            modifier = Modifier,
            listState = rememberLazyListState(),
            mediaItems = Gallery.Companion.default.mediaItems,
            selectedIndex = 0,
            onChangeThumbnailClick = {},
            onThumbnailClicked = {},
        )
    }
}
