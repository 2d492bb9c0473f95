/*
 * Wraps a PrivacyConsentAPI so that, with checking off, getUserPrivacyConsent returns a successful
 * response holding PrivacyConsentDTO.empty without calling the delegate; other calls forward
 * through delegation.
 */
package privacy.consent

import com.evtetra.common.model.dto.users.PrivacyConsentDTO
import com.evtetra.privacyconsent.restapi.PrivacyConsentAPI
import io.reactivex.rxjava3.core.Single
import timber.log.Timber
import retrofit2.Response

class ConsentCheckingPrivacyConsentApi(
    private val delegate: PrivacyConsentAPI,
    private val shouldCheckPrivacyConsent: Boolean,
) : PrivacyConsentAPI by delegate {

    override fun getUserPrivacyConsent(): Single<Response<PrivacyConsentDTO>> {

        return if (shouldCheckPrivacyConsent) {
            // The flag is fixed at construction, so one instance always takes the same branch.
            delegate.getUserPrivacyConsent()
        } else {
            Timber.v("Call to PrivacyConsentAPI will be skipped and only default will be returned")
            Single.just(
                Response.success(PrivacyConsentDTO.empty)
            )
        }
    }
}
