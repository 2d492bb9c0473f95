/*
 * Fetches the user's privacy consent from the API and converts the response body into a
 * PrivacyConsentBO.
 */
package privacy.consent2

import com.evtetra.common.model.bo.privacyconsent.PrivacyConsentBO
import com.evtetra.common.model.dto.users.PrivacyConsentDTO
import com.evtetra.common.utils.Constants
import com.evtetra.common.utils.converters.Converter
import com.evtetra.privacyconsent.restapi.PrivacyConsentAPI
import io.reactivex.rxjava3.core.Single
import retrofit2.Response

class PrivacyConsentRepository(
    private val privacyConsentAPI: PrivacyConsentAPI,
    private val dtoToBoConverter: Converter<PrivacyConsentDTO, PrivacyConsentBO>
) {

    private fun convertResponse(response: Response<PrivacyConsentDTO>): PrivacyConsentBO {
        return dtoToBoConverter.convert(response.body())
    }

    /**
     * map receives the whole Retrofit Response and hands only its body to the converter.
     */
    fun fetchUserPrivacyConsent(): Single<PrivacyConsentBO> {
        return privacyConsentAPI.getUserPrivacyConsent()
            .map { response -> convertResponse(response) }
            .onErrorResumeNext {
                // Any failure from the call or the conversion is replaced by flags built from the
                // YES constant, so the returned Single emits a value instead of failing.
                Single.just(
                    PrivacyConsentBO(
                        doNotSell = Constants.PRIVACY_FLAGS.YES,
                        targetedAdvertising = Constants.PRIVACY_FLAGS.YES
                    )
                )
            }
    }
}
