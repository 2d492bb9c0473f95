/*
 * Answers NextGenFeaturesConfig by asking the client obtained from DorreRioClientProviderCompat
 * whether a named feature is enabled. Each method checks one name constant and fetches the client
 * on every call, with no caching. Two calls to the same method can therefore return different
 * values if the client's answer changes between them. None of the results are stored in this
 * class.
 */
package com.evtetra.v2.liveTv.nextGen

import com.evtetra.common.dorrerio.DorreRioClientProviderCompat
import app.config.NextGenFeaturesConfig
import javax.inject.Inject

class NextGenFeatureFlags @Inject constructor(
    private val dorreRioClientProviderCompat: DorreRioClientProviderCompat,
) : NextGenFeaturesConfig {

    override fun isGuidepostBadgeEnabled(): Boolean {
        // getClient() is called on each check rather than kept in a field, so whatever client is
        // current at call time gives the answer.
        return dorreRioClientProviderCompat.getClient().isEnabled(
            featureName = GUIDEPOST_BADGE_FEATURE_NAME
        )
    }

    override fun isNextGenExperienceEnabled(): Boolean {
        return dorreRioClientProviderCompat.getClient().isEnabled(
            featureName = NEXTGEN_EXPERIENCE_FEATURE_NAME
        )
    }

    override fun isVideoPlayerEnabled(): Boolean {
        return dorreRioClientProviderCompat.getClient().isEnabled(
            featureName = VIDEO_PLAYER_FEATURE_NAME
        )
    }

    override fun isLiveStreamCarouselEnabled(): Boolean {
        return dorreRioClientProviderCompat.getClient().isEnabled(
            featureName = LIVE_STREAM_CAROUSEL_FEATURE_NAME
        )
    }

    override fun isVideoCarouselEnabled(): Boolean {
        return dorreRioClientProviderCompat.getClient().isEnabled(
            featureName = VIDEO_CAROUSEL_FEATURE_NAME
        )
    }

    /**
     * These names are passed to isEnabled, and changing one makes the matching method check a
     * different feature.
     */
    companion object {
        private const val GUIDEPOST_BADGE_FEATURE_NAME = "nextgen-guidepost-badge-feature"
        private const val NEXTGEN_EXPERIENCE_FEATURE_NAME = "nextgen-experience"
        private const val VIDEO_PLAYER_FEATURE_NAME = "nextgen-aem-component-video-player-feature"
        private const val LIVE_STREAM_CAROUSEL_FEATURE_NAME = "nextgen-aem-component-live-stream-carousel-feature"
        private const val VIDEO_CAROUSEL_FEATURE_NAME = "nextgen-aem-component-video-carousel-feature"
    }
}
