package app.onboarding.di

internal class BuilderOnboardingDataSourceFactory(private val builder: OnboardingDataSourceBuilder) :
    OnboardingDataSourceFactory {

    /**
     * Reuses one builder, which starts empty again after each build.
     */
    override fun create(imageUrls: List<String>) = builder.addImageUrls(imageUrls).build()
}
