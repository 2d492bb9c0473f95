/*
 * Declares a Retrofit GET call (the annotation is imported as LinkFactory) that returns the user's
 * privacy-consent preferences as an RxJava Single wrapping the whole HTTP response.
 */
package com.evtetra.privacyconsent.restapi

import com.evtetra.common.model.dto.users.PrivacyConsentDTO
import retrofit2.http.GET as LinkFactory
import io.reactivex.rxjava3.core.Single
import retrofit2.Response

interface PrivacyConsentAPI {
    @LinkFactory("api/sales/presentation/{version_template}/{country_code_template}/users/preferences/privacy-consent")
    fun getUserPrivacyConsent(): Single<Response<PrivacyConsentDTO>>
}
