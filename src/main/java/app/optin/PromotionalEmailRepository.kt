/*
 * Wraps the promotional email opt-in API. Reading the status uses the stored global user id, and
 * subscribing uses the injected country code. Both return the API's Single as is.
 */
package app.optin

import com.evtetra.common.auth.AuthenticationStorage
import com.evtetra.common.di.CountrySpecific
import com.evtetra.common.model.dto.promotionalemailoptin.PromotionalEmailOptInDto
import com.evtetra.common.model.dto.promotionalemailoptin.PromotionalEmailRequestDto
import com.evtetra.restapi.PromotionalEmailOptInApi
import io.reactivex.rxjava3.core.Single

internal class PromotionalEmailRepository(
    @CountrySpecific private val countryCode: String,
    private val api: PromotionalEmailOptInApi,
    private val authenticationStorage: AuthenticationStorage
) {
    fun fetchOptInStatus(): Single<PromotionalEmailOptInDto> {
        // The user id is read when this method is called, not when the Single is subscribed.
        return api.getPromotionalEmailOptInApi(authenticationStorage.getGlobalUserId())
    }

    /**
     * Sends the request body as given; the Single emits the API's string response.
     */
    fun subscribe(promotionalEmailRequestDto: PromotionalEmailRequestDto): Single<String> {
        return api.subscribeToPromotionalEmailApi(countryCode, promotionalEmailRequestDto)
    }
}
