package app.payment.di2

import app.checkout10.PaymentProvider
import com.evtetra.common.model.dto.paymentmethod.PaymentMethodDTO
import io.reactivex.rxjava3.core.Single
import payment.PaymentMethod

/**
 * Turns a payment method entered for a provider into the DTO the cart takes, by encrypting or
 * tokenizing its card (PaymentMethodTokenizer).
 */
interface TokenProcessor {
    fun process(provider: PaymentProvider, method: PaymentMethod): Single<PaymentMethodDTO>
}
