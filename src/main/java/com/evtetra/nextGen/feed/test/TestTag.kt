/*
 * Defines constant string tags for the discovery feed top bar, the feed itself and the create-post
 * button.
 */
package com.evtetra.nextGen.feed.test

import com.evtetra.integratedexperience.socialfeed.DiscoveryFeed

object TestTag {
    const val DiscoveryFeedTopBar: String = "discoveryFeedTopBar"
    const val DiscoveryFeed: String = "discoveryFeed"
    const val CreatePostFAB: String = "createPostFAB"
}
