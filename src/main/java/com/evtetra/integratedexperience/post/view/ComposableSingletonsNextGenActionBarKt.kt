package com.evtetra.integratedexperience.post.view

import androidx.compose.runtime.Composable

object ComposableSingletonsNextGenActionBarKt {

    /**
     * Zero likes with isLiked true shows the liked state without a count; presenter features
     * report disabled and no PDF is offered, so both callbacks stay idle.
     */
    internal val nextGenActionBarPreview: @Composable () -> Unit = {
        NextGenActionBar(
            likes = 0,
            isLiked = true,
            onLikeClick = { },
            onArticlePdfClicked = { },
            arePresenterBasedFeaturesEnabled = { _ -> false },
            hasArticlePdf = false
        )
    }
}
