package app.datasource

import app.onboarding.di.OnboardingDataSource
import app.onboarding.di.OnboardingDataSourceFactory

/**
 * Fetches the data source that shows the given images, built by the onboarding data source
 * factory.
 */
class DatasourceProvider(private val dataSourceFactory: OnboardingDataSourceFactory) {

    fun fetch(imageUrls: List<String>): OnboardingDataSource = dataSourceFactory.create(imageUrls)
}
