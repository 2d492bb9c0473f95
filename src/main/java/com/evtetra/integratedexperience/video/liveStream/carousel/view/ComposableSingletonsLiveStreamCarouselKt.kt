/*
 * Holds one shared lambda that lets the carousel's lazy list draw a loading placeholder, a card
 * skeleton under a shimmer effect.
 */
package com.evtetra.integratedexperience.video.liveStream.carousel.view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.valentinilk.shimmer.shimmer

internal object ComposableSingletonsLiveStreamCarouselKt {

    // Placeholder item shown in the carousel while streams are loading
    val loadingCardItem: @Composable LazyItemScope.(Int) -> Unit = {
        Box(modifier = Modifier.shimmer()) {
            // The Int argument is not read, so every loading slot draws the same skeleton inside
            // its own shimmering Box.
            LiveStreamCardSkeleton()
        }
    }
}
