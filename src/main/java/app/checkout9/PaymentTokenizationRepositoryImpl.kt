/*
 * Opens, finalises and reads payment method tokenization sessions through the remote API,
 * converting DTO responses into business objects. startTokenization builds a create request from
 * fixed platform and flow values plus a landing page URL read from settings.
 * convertToPermanentToken converts the payments data into a tokenize request, sends it with SCA
 * headers built for the given challenge order, and converts the response body.
 * getTokenizationSession reads an existing session by id and uses the same details converter.
 */
package app.checkout9

import app.checkout5.AppSettings2
import app.data.ScaRequestHeadersProvider
import checkout.PaymentTokenizationRepository
import sca.ScaChallengeOrder
import com.evtetra.common.model.dto.paymentmethod.CreateTokenizationSessionRequestDto
import com.evtetra.common.model.dto.paymentmethod.CreateTokenizationSessionResponseDto
import com.evtetra.common.model.dto.paymentmethod.PaymentMethodTokenizeRequestDto
import com.evtetra.common.model.dto.paymentmethod.TokenizationSessionDetailsDto
import com.evtetra.common.utils.converters.Converter
import com.evtetra.restapi.PaymentMethodTokenizationSessionApi
import io.reactivex.rxjava3.core.Single
import payment.PaymentMethodSessionDetailsBO
import payment.PaymentMethodTokenizationSessionBO
import sony.payments.PaymentsDataBO

class PaymentTokenizationRepositoryImpl(
    private val api: PaymentMethodTokenizationSessionApi,
    private val sessionDetailsConverter: Converter<TokenizationSessionDetailsDto, PaymentMethodSessionDetailsBO>,
    private val sessionConverter: Converter<CreateTokenizationSessionResponseDto, PaymentMethodTokenizationSessionBO>,
    private val settings: AppSettings2,
    private val paymentsDataBOToTokenizeRequestDtoConverter: Converter<PaymentsDataBO, PaymentMethodTokenizeRequestDto>,
    private val scaRequestHeadersProvider: ScaRequestHeadersProvider,
) : PaymentTokenizationRepository {

    override fun startTokenization(): Single<PaymentMethodTokenizationSessionBO> {
        return CreateTokenizationSessionRequestDto(
            OPERATING_SYSTEM,
            settings.getString(
                PAYMENT_METHOD_TOKENIZATION_LANDING_PAGE_URL,
                ""
            ),
            FLOW_TYPE
        )
            .let(api::initiateTokenizationSession)
            .map(sessionConverter::convert)
    }

    override fun convertToPermanentToken(sonyPaymentsDataBO: PaymentsDataBO, scaChallengeOrderBO: ScaChallengeOrder): Single<PaymentMethodSessionDetailsBO> {
        return paymentsDataBOToTokenizeRequestDtoConverter.convert(sonyPaymentsDataBO)
            .let { dto ->
                scaRequestHeadersProvider.provide(scaChallengeOrderBO).let { headers ->
                    api.convertToPermanentToken(dto!!, headers)
                }
            }
            .flatMap { response ->
                val data = requireNotNull(response.body(), { "response body is null" })
                // A missing body throws inside flatMap, so the returned Single fails with an
                // IllegalArgumentException rather than emitting.
                Single.just(sessionDetailsConverter.convert(data))
            }
    }

    override fun getTokenizationSession(sessionId: String): Single<PaymentMethodSessionDetailsBO> {
        // The session id is forwarded unchanged, with no check for blank values.
        return api.getTokenizationSession(sessionId)
            .map(sessionDetailsConverter::convert)
    }

    /**
     * The first two constants are sent in every create-session request; the third is only the
     * settings key.
     */
    private companion object {

        private const val OPERATING_SYSTEM = "ANDROID"
        private const val FLOW_TYPE = "WEBAEM"

        private const val PAYMENT_METHOD_TOKENIZATION_LANDING_PAGE_URL = "payment.method.tokenization.landing.page.url"
    }
}
