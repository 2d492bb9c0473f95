package privacy.consent

import app.network.errors.ErrorTransformer
import checkout.retry.RetryDecorator
import com.evtetra.privacyconsent.restapi.PrivacyConsentAPI
import retrofit2.Retrofit

/**
 * The [PrivacyConsentAPI] is augmented by "decorators" which apply additional behaviour:
 * - [ConsentCheckingPrivacyConsentApi]: This will check the [shouldCheckConsent] flag and either proceed with the call,
 * or return a default value
 * - [GenericErrorPrivacyConsentApi]: Generic error handling of the response
 * - [RetryPrivacyConsentApi]: Retries the call through the retry decorator
 *
 * The order in which the with* operations are applied determine how the decorations are arranged
 */
class PrivacyConsentApiFactory(
    retrofit: Retrofit,
    private val retryDecorator: RetryDecorator,
    private val genericErrorDecorator: ErrorTransformer,
    private val shouldCheckConsent: Boolean,
) {

    /**
     * Starts as the plain Retrofit implementation; each with* call wraps the current value.
     */
    var api: PrivacyConsentAPI = retrofit.create(PrivacyConsentAPI::class.java)
        private set

    /**
     * The consent-check wrapper sits outside whatever was applied before it, so skipping the call
     * also skips those inner layers.
     */
    fun withConsentCheck(): PrivacyConsentApiFactory {
        api = ConsentCheckingPrivacyConsentApi(
            api,
            shouldCheckConsent,
        )
        return this
    }

    /**
     * Each with* call returns this, so calls chain, and calling one twice wraps the api twice.
     */
    fun withGenericErrorHandling(): PrivacyConsentApiFactory {
        api = GenericErrorPrivacyConsentApi(
            api,
            genericErrorDecorator,
        )
        return this
    }

    /**
     * Applied last, retry becomes the outermost layer and retries every layer beneath it.
     */
    fun withRetry(): PrivacyConsentApiFactory {
        api = RetryPrivacyConsentApi(
            api,
            retryDecorator,
        )
        return this
    }
}
