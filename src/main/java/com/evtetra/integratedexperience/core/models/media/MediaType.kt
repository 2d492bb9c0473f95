package com.evtetra.integratedexperience.core.models.media

/**
 * For differentiating between images and videos
 */
enum class MediaType {
    /**
     * Thumbnail parcels store these names, so renaming breaks reading them back.
     */
    IMAGE,
    VIDEO
}
