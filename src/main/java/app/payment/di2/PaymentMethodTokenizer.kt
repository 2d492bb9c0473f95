/*
 * Turns a payment method into a PaymentMethodDTO, choosing the route by the security mode that the
 * mapper assigns to the provider. In ENCRYPT mode it fetches encryption details through
 * getShippingMethod and converts them together with the original method. In any other mode it
 * fetches a ValueGroup through getShippingOptions and converts that alone. Both routes return a
 * lazy Single.
 */
package app.payment.di2

import app.checkout.repository.ShippingRepository
import app.checkout10.PaymentProvider
import app.payment.converter.EncryptDetailsBoToPaymentMethodDtoConverter
import app.provider2.PaymentSecurityMode
import app.provider2.PaymentSecurityModeMapper
import com.evtetra.common.model.dto.paymentmethod.PaymentMethodDTO
import com.evtetra.common.utils.converters.Converter
import io.reactivex.rxjava3.core.Single
import payment.PaymentMethod
import payment.ValueGroup

class PaymentMethodTokenizer(
    private val creditCardEncryptionMethodDecider: PaymentSecurityModeMapper,
    private val paymentMethodsTokenizationObservable: ShippingRepository,
    private val encryptDetailsBoToPaymentMethodDtoConverter: EncryptDetailsBoToPaymentMethodDtoConverter,
    private val tokenizeBoToPaymentMethodDtoConverter: Converter<ValueGroup, PaymentMethodDTO>
) : TokenProcessor {
    /**
     * Delegates unchanged, so TokenProcessor callers get the same mode-based branching.
     */
    override fun process(provider: PaymentProvider, method: PaymentMethod): Single<PaymentMethodDTO> =
        addPaymentMethod(provider, method)

    fun addPaymentMethod(
        addCreditCardProviderType: PaymentProvider,
        paymentMethodBO: PaymentMethod
    ): Single<PaymentMethodDTO> {
        // Only an exact ENCRYPT result takes the first branch; every other mode falls through to
        // the tokenize route.
        return if (PaymentSecurityMode.ENCRYPT == creditCardEncryptionMethodDecider.toSecurityMode(
                addCreditCardProviderType
            )
        ) {
            // The converter also receives paymentMethodBO, combining it with the fetched details.
            paymentMethodsTokenizationObservable.getShippingMethod(paymentMethodBO)
                .map { encryptDetails ->
                    encryptDetailsBoToPaymentMethodDtoConverter.convert(
                        encryptDetails,
                        paymentMethodBO
                    )
                }
        } else {
            // Repository errors pass through the Single unmapped; only successful values are
            // converted.
            paymentMethodsTokenizationObservable.getShippingOptions(paymentMethodBO)
                .map { addTokenizeCreditCard ->
                    tokenizeBoToPaymentMethodDtoConverter.convert(addTokenizeCreditCard)
                }
        }
    }
}
