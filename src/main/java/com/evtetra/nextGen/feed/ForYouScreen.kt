/*
 * Lists the screen identifiers of the feed; each enum constant names one screen.
 */
package com.evtetra.nextGen.feed

enum class ForYouScreen {
    PostList,
    ViewStream,
    UserProfile,
    ThumbableFeed,
    EmbeddedThumbableFeed,
    DeepLinkThumbableFeed,
    EmbeddedWebView,
    WebView,
    RichTextView,
    FilteredPosts,
    Home,
    Search
}
