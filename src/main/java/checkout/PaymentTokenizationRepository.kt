package checkout

import io.reactivex.rxjava3.core.Single
import payment.PaymentMethodSessionDetailsBO
import payment.PaymentMethodTokenizationSessionBO
import sca.ScaChallengeOrder
import sony.payments.PaymentsDataBO

/**
 * Card tokenization sessions: starts one, turns the card data of a finished one into a permanent
 * token, and reads a session's state. app.checkout9.PaymentTokenizationRepositoryImpl implements it.
 */
interface PaymentTokenizationRepository {

    fun startTokenization(): Single<PaymentMethodTokenizationSessionBO>

    fun convertToPermanentToken(sonyPaymentsDataBO: PaymentsDataBO, scaChallengeOrderBO: ScaChallengeOrder): Single<PaymentMethodSessionDetailsBO>

    fun getTokenizationSession(sessionId: String): Single<PaymentMethodSessionDetailsBO>

    /** The same as [convertToPermanentToken]. */
    fun tokenize(sonyPaymentsDataBO: PaymentsDataBO, scaChallengeOrderBO: ScaChallengeOrder): Single<PaymentMethodSessionDetailsBO> =
        convertToPermanentToken(sonyPaymentsDataBO, scaChallengeOrderBO)
}
