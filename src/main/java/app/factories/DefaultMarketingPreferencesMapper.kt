/*
 * Converts the loaded preference types and saved selections into module items through a builder
 * taken from the injected provider. Items keep the order of the types list.
 */
package app.factories

import javax.inject.Provider

class DefaultMarketingPreferencesMapper(
    private val dataSourceBuilderProvider: Provider<MarketingPreferencesDataSourceBuilder>
) :
    MarketingPreferencesMapper {
    override fun map(marketingPreferencesData: MarketingPreferencesData): MarketingPreferencesDataSource {
        val dataSourceBuilder: MarketingPreferencesDataSourceBuilder =
            dataSourceBuilderProvider.get()

        // A separator goes first only when there are more types than saved preferences. For
        // example, 3 types and 1 saved preference give a separator, while 2 and 2 give none.
        when (marketingPreferencesData.marketingPreferencesTypesList.isNotEmpty() && marketingPreferencesData.marketingPreferencesTypesList.size > marketingPreferencesData.marketingPreferences.preferences.size) {
            true -> dataSourceBuilder.addSeparator()
            false -> Unit
        }
        marketingPreferencesData.marketingPreferencesTypesList.forEach {
            val selected = marketingPreferencesData.marketingPreferences.preferences.firstOrNull { marketingPreference ->
                marketingPreference.value == it.value
            }
            // A type whose value matches a saved preference becomes a value item; any other type
            // becomes an unselected switch.
            when (selected != null) {
                true -> dataSourceBuilder.addValue(it.value)
                else -> dataSourceBuilder.addField(it.label, it.value)
            }
        }
        return dataSourceBuilder.build()
    }
}
