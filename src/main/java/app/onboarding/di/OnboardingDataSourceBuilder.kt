package app.onboarding.di

import app.converter.ModuleItem
import app.onboarding5.OnboardingSliderModuleData

class OnboardingDataSourceBuilder {

    private val sources = mutableListOf<ModuleItem>()

    /**
     * Add a slider module data to the datasource.
     */
    fun addImageUrls(imageUrls: List<String>) = apply {
        sources.add(OnboardingSliderModuleData(imageUrls))
    }

    /**
     * The list is never cleared, so later builds still include modules added earlier.
     */
    fun build() = OnboardingDataSource(sources)
}
