/*
 * Contract that decides whether a response payment method fits the requested one.
 */
package payment4

import com.evtetra.common.model.dto.paymentmethod.PaymentMethodDTO

interface PaymentMethodMatcher {
    fun matches(
        responsePaymentMethodDTO: PaymentMethodDTO,
        requestPaymentMethodDTO: PaymentMethodDTO
    ): Boolean
}
