package com.evtetra.integratedexperience.core.utils

/**
 * Builds the app's own deep links ("shopapp://..."), the form that notification destinations
 * are checked against.
 */
object DeepLinkHelper {
    private const val SCHEME = "shopapp://"

    /**
     * [baseDeepLink] is a path such as "location/experts" or "location/nextgen".
     */
    fun createLiveStreamDeepLink(liveStreamId: String, baseDeepLink: String): String =
        "$SCHEME$baseDeepLink?livestreamId=$liveStreamId"
}
