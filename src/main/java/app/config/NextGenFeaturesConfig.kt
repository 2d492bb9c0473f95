package app.config

/**
 * Switches for the next-gen video and livestream experience (NextGenFeatureFlags reads them from the
 * feature flag client on every call).
 */
interface NextGenFeaturesConfig {

    fun isGuidepostBadgeEnabled(): Boolean

    /** The whole experience; the carousels and the tooltip need it on as well. */
    fun isNextGenExperienceEnabled(): Boolean

    fun isVideoPlayerEnabled(): Boolean

    fun isLiveStreamCarouselEnabled(): Boolean

    fun isVideoCarouselEnabled(): Boolean

    val isEnabled: Boolean
        get() = isNextGenExperienceEnabled()

    fun isCarouselEnabled(): Boolean = isNextGenExperienceEnabled() && isVideoCarouselEnabled()

    fun isTooltipEnabled(): Boolean = isNextGenExperienceEnabled()
}
