package app.marketing

import app.factories.MarketingPreferenceSelection
import app.factories.MarketingPreferenceType
import app.factories.MarketingPreferencesBo
import app.factories.MarketingPreferencesRepository
import com.evtetra.common.auth.AuthenticationStorage
import com.evtetra.network.marketing.MarketingPreferencesApi
import dto.MarketingPreferencesDto
import io.reactivex.rxjava3.core.Single
import retrofit2.Response

/**
 * The user's marketing e-mail preferences on the marketing service (MarketingPreferencesApi), for
 * the app's country; the user is the one whose global user id the app keeps. The service answers
 * untyped JSON: a type is its label and value, a saved preference its value. A save sends each
 * selected type as subscribed (the service's type and flag).
 */
class MarketingPreferencesService(
    private val api: MarketingPreferencesApi,
    private val countryCode: String,
    private val authenticationStorage: AuthenticationStorage
) : MarketingPreferencesRepository {

    override fun loadMarketingPreferences(): Single<MarketingPreferencesBo> =
        api.getMarketingPreferencesForUser(countryCode, authenticationStorage.globalUserId.orEmpty()).map { body ->
            val saved = body as? Map<*, *> ?: emptyMap<Any, Any>()
            MarketingPreferencesBo(saved["email"] as? String ?: "",
                (saved["marketingPreferences"] as? List<*>).orEmpty()
                    .mapNotNull { (it as? Map<*, *>)?.get("value") as? String }
                    .map { MarketingPreferenceSelection(it) })
        }

    override fun loadMarketingPreferenceTypes(): Single<List<MarketingPreferenceType>> =
        api.getMarketingPreferencesTypes(countryCode).map { types ->
            types.mapNotNull { it as? Map<*, *> }.map { MarketingPreferenceType(it["label"].toString(), it["value"].toString()) }
        }

    override fun saveMarketingPreferences(marketingPreferences: MarketingPreferencesDto): Single<Response<MarketingPreferencesDto>> =
        api.postMarketingPreferences(countryCode, com.evtetra.v2.gdpr.emailsubscription.dto.MarketingPreferencesDto().apply {
            this.marketingPreferences = marketingPreferences.marketingPreferences.map { selected ->
                com.evtetra.v2.gdpr.emailsubscription.dto.MarketingPreference().apply { type = selected.value; value = true }
            }
        }).map { response ->
            if (response.isSuccessful) Response.success(response.code(), marketingPreferences) else Response.error(response.errorBody()!!, response.raw())
        }
}
