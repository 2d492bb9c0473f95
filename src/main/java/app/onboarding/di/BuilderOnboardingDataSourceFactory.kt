package app.onboarding.di

internal class BuilderOnboardingDataSourceFactory(private val builder: OnboardingDataSourceBuilder) :
    OnboardingDataSourceFactory {

    /**
     * Reuses one builder, so each create() also carries images from earlier calls.
     */
    override fun create(imageUrls: List<String>) = builder.addImageUrls(imageUrls).build()
}
