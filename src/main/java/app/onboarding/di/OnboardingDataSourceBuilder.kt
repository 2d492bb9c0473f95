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
     * Hands the added modules to a new data source and empties the list for the next build.
     */
    fun build() = OnboardingDataSource(sources.toList()).also { sources.clear() }
}
