/*
 * Holds the string identifiers used as UI test tags in one internal object, so only this module
 * can see them. Because they are const val, they can be used wherever a compile-time constant is
 * needed. Tests look nodes up by the string value, not by the property name.
 */
package com.evtetra.integratedexperience.ui.test

import com.evtetra.integratedexperience.post.view.comment.SendCommentButton
import com.evtetra.integratedexperience.ui.common.buttons.CommentButton
import com.evtetra.integratedexperience.ui.common.buttons.LikeButton
import com.evtetra.integratedexperience.ui.common.buttons.ShareButton

internal object TestTag {
    const val TopAppBar = "topAppBar"
    /**
     * The value here differs from the property name. A test must match "meatballMenuButton", not a
     * spelled-out form of MeatballsMenu.
     */
    const val MeatballsMenu = "meatballMenuButton"
    const val LoadingSpinner = "loadingSpinner"
    const val PullRefreshIndicator = "pullRefreshIndicator"
    const val ImageCarousel = "imageCarousel"
    const val ImageCarouselPager = "imageCarouselPager"
    const val ImageCarouselProducts = "imageCarouselProducts"
    const val ProductMinimumPrice = "productMinimumPrice"
    /**
     * Each of the 31 values is currently distinct. Reusing a string for a second constant would
     * make the two tags indistinguishable to any lookup by tag.
     */
    const val ProductCard = "productCard"
    const val VideoCarousel = "videoCarousel"
    const val VideoPlayer = "videoPlayer"
    const val VideoPlayerControls = "videoPlayerControls"
    const val ProductRow = "productRow"
    const val ProductMinimumSellingPrice = "productMinimumSellingPrice"
    const val ProductName = "productName"
    const val ProductDescription = "productDescription"
    const val ProfilePicture = "profilePicture"
    const val PostTagBadge = "postTagBadge"
    const val CommentButton = "commentButton"
    const val LikeButton = "likeButton"
    const val ToggleButton = "toggleButton"
    /**
     * The value does not follow the property name. Lookups must use "carouselImage".
     */
    const val ImageCarouselImage = "carouselImage"
    const val TagChip = "tagChip"
    const val AttachmentTitle = "attachmentTitle"
    const val AttachmentPicture = "attachmentPicture"
    const val AttachmentCarousel = "attachmentCarousel"
    const val ShareButton = "shareButton"
    const val MediaBadge = "mediaBadge"
    /**
     * This tag's value is "ctaView", not a form of LinkView. Change it only together with every
     * test that searches for that string.
     */
    const val LinkView = "ctaView"
    const val CTACard = "ctaCard"
    const val SendCommentButton = "sendCommentButton"

}
