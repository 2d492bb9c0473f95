/*
 * Groups constant tag strings for the live stream carousel, card, preview image, chat and chat
 * text field, each value different from the others.
 */
package com.evtetra.integratedexperience.video.test

object TestTag {
    const val LiveStreamCarousel: String = "liveStreamCarousel"
    const val LiveStreamCard: String = "liveStreamCard"
    const val LiveStreamPreviewScreenImage: String = "liveStreamPreviewImage"
    const val LiveChatTextField: String = "liveChatTextField"
    const val LiveChat: String = "liveChat"
}
