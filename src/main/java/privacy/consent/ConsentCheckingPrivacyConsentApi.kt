package privacy.consent

import com.evtetra.common.model.dto.users.PrivacyConsentDTO
import com.evtetra.privacyconsent.restapi.PrivacyConsentAPI
import iu0.q_2
import p11.a_2
import retrofit2.Response

/**
 * When checking is off, the network call is never made and an empty consent is returned.
 */
class ConsentCheckingPrivacyConsentApi(
    private val delegate: PrivacyConsentAPI,
    private val shouldCheckPrivacyConsent: Boolean,
) : PrivacyConsentAPI by delegate {

    override fun getUserPrivacyConsent(): q_2<Response<PrivacyConsentDTO>> {

        return if (shouldCheckPrivacyConsent) {
            delegate.getUserPrivacyConsent()
        } else {
            // Logs the skip so the default value can be traced.
            a_2.k("Call to PrivacyConsentAPI will be skipped and only default will be returned")
            q_2.v(
                Response.success(PrivacyConsentDTO.getEmpty())
            )
        }
    }
}
