package com.evtetra.integratedexperience.post.view

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.evtetra.integratedexperience.ui.theme.LargeImage

/**
 * Holds fixed composable lambdas so each preview reuses one instance instead of building a new
 * lambda on every recomposition.
 */
object ComposableSingletonsMediaAttachmentKt {

    // Empty overlay content used by the image attachment preview
    internal val imageAttachmentOverlay: @Composable (Modifier) -> Unit = { _ -> }

    /**
     * Shows the first of three items with a 3:4 aspect ratio at the theme's large image size; the
     * load callback and overlay do nothing.
     */
    internal val imageAttachmentPreview: @Composable () -> Unit = {
        ImageAttachment(
            imageUrl = "https://images.pexels.com/photos/14875288/pexels-photo-14875288.jpeg",
            currentImageCount = 1,
            totalImageCount = 3,
            hasTag = true,
            onClick = { },
            modifier = Modifier
                .size(LargeImage),
            tagOverlay = imageAttachmentOverlay
        )
    }

    // Empty overlay content used by the video attachment preview
    internal val videoAttachmentOverlay: @Composable (Modifier) -> Unit = { _ -> }

    /**
     * Same arguments as the image preview, but position is passed before total, so named arguments
     * keep the order from mattering.
     */
    internal val videoAttachmentPreview: @Composable () -> Unit = {
        VideoAttachment(
            imageUrl = "https://images.pexels.com/photos/14875288/pexels-photo-14875288.jpeg",
            currentVideoCount = 1,
            totalVideoCount = 3,
            hasTag = true,
            onClick = { },
            modifier = Modifier
                .size(LargeImage),
            tagOverlay = videoAttachmentOverlay
        )
    }
}
