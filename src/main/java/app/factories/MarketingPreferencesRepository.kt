/*
 * Declares three single-result reactive calls: load the saved preferences, load the available
 * types, and save a preferences DTO returning the raw HTTP response.
 */
package app.factories

import dto.MarketingPreferencesDto
import retrofit2.Response
import io.reactivex.rxjava3.core.Single

interface MarketingPreferencesRepository {
    fun loadMarketingPreferences(): Single<MarketingPreferencesBo>
    fun loadMarketingPreferenceTypes(): Single<List<MarketingPreferenceType>>
    fun saveMarketingPreferences(marketingPreferences: MarketingPreferencesDto): Single<Response<MarketingPreferencesDto>>
}
