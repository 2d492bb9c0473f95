package app.onboarding.di

/**
 * Implementations turn a list of image URLs into an onboarding data source.
 */
interface OnboardingDataSourceFactory {

    /**
     * Create a new [OnboardingDataSource] based on the requested images.
     */
    fun create(imageUrls: List<String>): OnboardingDataSource
}
