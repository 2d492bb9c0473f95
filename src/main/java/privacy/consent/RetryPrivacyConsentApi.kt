/*
 * Routes getUserPrivacyConsent through RetryDecorator; other PrivacyConsentAPI calls go straight
 * to the delegate, so only this call gains retry.
 */
package privacy.consent

import checkout.retry.RetryDecorator
import com.evtetra.common.model.dto.users.PrivacyConsentDTO
import com.evtetra.privacyconsent.restapi.PrivacyConsentAPI
import io.reactivex.rxjava3.core.Single
import retrofit2.Response

class RetryPrivacyConsentApi(
    private val delegate: PrivacyConsentAPI,
    private val retryDecorator: RetryDecorator,
) : PrivacyConsentAPI by delegate {

    override fun getUserPrivacyConsent(): Single<Response<PrivacyConsentDTO>> {
        // Wraps the delegate's Single as built; how retries happen is RetryDecorator's concern.
        return retryDecorator.decorateWithRetry(
            delegate.getUserPrivacyConsent(),
        )
    }
}
