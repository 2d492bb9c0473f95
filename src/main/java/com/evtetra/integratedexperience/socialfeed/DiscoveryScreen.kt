/*
 * Names the discovery screens; each constant's name begins a route string built by
 * IENavigatorImpl.
 */
package com.evtetra.integratedexperience.socialfeed

enum class DiscoveryScreen {
    PostList,
    ViewPost,
    ViewStream,
    UserProfile,
    ViewPostVideo,
    RichTextView,
    Assistant,
    AssistantSearch,
    FilteredPosts,
}
