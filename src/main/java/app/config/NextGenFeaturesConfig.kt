package app.config

import com.evtetra.common.dorrerio.DorreRioClientProviderCompat

/**
 * Switches for the next-gen video and livestream experience, read from the feature flag client on
 * every call; nothing is cached here.
 */
class NextGenFeaturesConfig(private val dorreRioClientProvider: DorreRioClientProviderCompat) {

    /** The whole experience; the carousel and the tooltip need it on as well. */
    fun isNextGenExperienceEnabled(): Boolean =
        dorreRioClientProvider.getClient().getBoolean("next-gen-experience")

    val isEnabled: Boolean
        get() = isNextGenExperienceEnabled()

    fun isCarouselEnabled(): Boolean =
        isNextGenExperienceEnabled() && dorreRioClientProvider.getClient().getBoolean("next-gen-video-carousel")

    fun isTooltipEnabled(): Boolean =
        isNextGenExperienceEnabled() && dorreRioClientProvider.getClient().getBoolean("next-gen-tooltip")
}
