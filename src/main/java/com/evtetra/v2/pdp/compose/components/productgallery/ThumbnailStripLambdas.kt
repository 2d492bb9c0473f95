package com.evtetra.v2.pdp.compose.components.productgallery

import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.evtetra.v2.pdp.compose.components.productgallery.ArrowIcon
import com.evtetra.v2.pdp.compose.components.productgallery.ProductMediaThumbnailStrip
import j0.a_2
import k0.b_2
import app.resources9.ResourceIdsPrimary
import app.product5.Gallery

/**
 * Shared composable lambdas for the thumbnail strip's arrow icons.
 */
object ThumbnailStripLambdas {

    /**
     * Uses the flipped arrow and its own description, so the two arrows are announced differently.
     */
    val stripButtonLambda: @Composable () -> Unit = {
        ArrowIcon(
            icon = b_2.a(a_2.a_3.a_4.a),
            contentDescription = stringResource(ResourceIdsPrimary.flippedArrowDescription),
            isFlipped = true,
        )
    }

    val stripIconLambda: @Composable () -> Unit = {
        ArrowIcon(
            icon = k0.c_2.a(a_2.a_3.a_4.a),
            contentDescription = stringResource(ResourceIdsPrimary.arrowDescription),
            isFlipped = false,
        )
    }

    /**
     * Renders the strip with default gallery items, the first one selected and no-op callbacks.
     */
    private val stripRowLambda: @Composable () -> Unit = {
        ProductMediaThumbnailStrip(
            modifier = Modifier,
            state = rememberLazyListState(),
            items = Gallery.Companion.default.mediaItems,
            selectedIndex = 0,
            onIndexChange = {},
            onItemClick = {},
        )
    }
}
