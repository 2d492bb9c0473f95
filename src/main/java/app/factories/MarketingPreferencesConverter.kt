/*
 * Turns a data source's module items back into the DTO of chosen preferences. Switches that are
 * switched on and every value item are kept, and other item types are dropped. When nothing is
 * chosen, the result is null rather than an empty DTO.
 */
package app.factories

import com.evtetra.common.utils.converters.Converter
import app.converter.ModuleItem
import dto.MarketingPreference
import dto.MarketingPreferencesDto
import checkout.modules.EmptyItemModel
import checkout.modules.SwitchItemModel

class MarketingPreferencesConverter : Converter<MarketingPreferencesDataSource, MarketingPreferencesDto> {
    override fun convert(marketingPreferencesDataSource: MarketingPreferencesDataSource): MarketingPreferencesDto? {
        val marketingPreferences = collectMarketingOptions(marketingPreferencesDataSource.moduleItemList)
        // A null result makes the ViewModel's fromCallable fail, so an empty selection never
        // reaches the repository.
        return if (marketingPreferences.isNotEmpty()) {
            MarketingPreferencesDto(marketingPreferences = marketingPreferences)
        } else {
            null
        }
    }

    private fun collectMarketingOptions(moduleItemList: List<ModuleItem>): List<MarketingPreference> {
        val marketingOptions: MutableList<MarketingPreference> = mutableListOf()
        moduleItemList.forEach {
            when {
                // Value items count without a selected check because the mapper creates them only
                // for preferences already saved.
                it is SwitchItemModel && it.selected -> {
                    marketingOptions.add(MarketingPreference(it.value))
                }
                it is EmptyItemModel -> {
                    marketingOptions.add(MarketingPreference(it.value))
                }

            }
        }
        return if (marketingOptions.isNotEmpty()) marketingOptions else emptyList()
    }
}
