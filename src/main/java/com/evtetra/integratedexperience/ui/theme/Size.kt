/*
 * Groups fixed component dimensions under a sealed Size class, with one nested class per component
 * whose companion object holds its Dp values, read as Size.ProfilePicture.large and the like. The
 * nested classes do not extend Size, so it acts only as a namespace. Some values are derived from
 * Spacing or from sibling constants.
 */
package com.evtetra.integratedexperience.ui.theme

import androidx.annotation.Keep
import androidx.compose.ui.unit.dp

@Keep
sealed class Size {
    @Keep
    class ProfilePicture {
        @Keep
        companion object {
            val large = 96.dp
            val medium = 42.dp
            val small = 36.dp
            val XSmall = 30.dp
            val XXSmall = 24.dp
            val XXXSmall = 20.dp
        }
    }

    @Keep
    class Icon {
        @Keep
        companion object {
            val small = 20.dp
        }
    }

    @Keep
    class PlayerBottomControls {
        @Keep
        companion object {
            val height = 80.dp
            /**
             * Taken from Spacing.medium, so it is 16dp and follows any change made there.
             */
            val BottomPadding = Spacing.medium
        }
    }

    @Keep
    class AttachmentCard {
        @Keep
        companion object {
            val minimumHeight = 80.dp
            val Height = 96.dp
            val width = 300.dp
        }
    }

    @Keep
    class ProductImage {
        @Keep
        companion object {
            val small = 64.dp
            val Large = 120.dp
        }
    }

    @Keep
    class VideoPlayer {
        @Keep
        companion object {
            val errorMessageIconSize = 60.dp
        }
    }

    @Keep
    class PostCarousel {
        @Keep
        companion object {
            val postCardWidth = 259.dp
        }
    }

    @Keep
    class LiveStreamCard {
        @Keep
        companion object {
            val imageHeight = 225.dp
            val width = 140.dp
            /**
             * Derived from imageHeight: 75dp + 225dp = 300dp, so raising the image height also
             * grows the card.
             */
            val height = 75.dp + imageHeight
            val skeletonWidth = 130.dp
            val skeletonImageHeight = 218.dp
        }
    }
}
