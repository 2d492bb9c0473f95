/*
 * Turns loaded types and saved preferences into a data source of module items.
 */
package app.factories

interface MarketingPreferencesMapper {
    fun map(marketingPreferencesData: MarketingPreferencesData): MarketingPreferencesDataSource
}
