/*
 * Routes getUserPrivacyConsent through the ErrorTransformer, leaving other PrivacyConsentAPI
 * methods to the delegate.
 */
package privacy.consent

import app.network.errors.ErrorTransformer
import com.evtetra.common.model.dto.users.PrivacyConsentDTO
import com.evtetra.privacyconsent.restapi.PrivacyConsentAPI
import io.reactivex.rxjava3.core.Single
import retrofit2.Response

class GenericErrorPrivacyConsentApi(
    private val delegate: PrivacyConsentAPI,
    private val genericErrorDecorator: ErrorTransformer,
) : PrivacyConsentAPI by delegate {

    override fun getUserPrivacyConsent(): Single<Response<PrivacyConsentDTO>> {
        // The delegate's Single is built first and handed over with the flag set to true; what
        // that flag changes is up to ErrorTransformer.
        return genericErrorDecorator.handleResponseErrorsWithFlag(
            delegate.getUserPrivacyConsent(),
            true,
        )
    }
}
