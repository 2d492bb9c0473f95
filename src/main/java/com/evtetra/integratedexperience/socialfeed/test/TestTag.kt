package com.evtetra.integratedexperience.socialfeed.test

import com.evtetra.integratedexperience.socialfeed.DiscoveryFeed

/**
 * Test tags used for UI testing in Compose components.
 * These tags help identify specific elements during automated testing.
 *
 * @property DiscoveryFeed Test tag for the discovery feed component
 * @property DiscoveryFeedTopBar Test tag for the discovery feed top app bar
 * @property CreatePostFAB Test tag for the create post floating action button
 */
object TestTag {
    /**
     * Tests look up nodes by these strings, so each value must stay unique.
     */
    const val DiscoveryFeed = "discoveryFeed"
    const val DiscoveryFeedTopBar = "discoveryFeedTopBar"
    const val CreatePostFAB = "createPostFAB"
}
