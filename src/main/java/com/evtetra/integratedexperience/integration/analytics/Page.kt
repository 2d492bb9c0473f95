package com.evtetra.integratedexperience.integration.analytics

// The pages currently supported by analytics.
enum class Page {
    Experts,
    Post,
    WatchLiveStream,
    WatchPostVideo,
    UserProfile,
    AssistantSearchResults,
    ForYou,
    NextGenSearchPage,
    NextGenSearchResults
}
