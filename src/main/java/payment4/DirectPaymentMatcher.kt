/*
 * Matches when the response method type is CreditCard or DirectDebit; the request method is
 * ignored.
 */
package payment4

import com.evtetra.common.model.dto.paymentmethod.PaymentMethodDTO

class DirectPaymentMatcher: PaymentMethodMatcher {

    override fun matches(
        responsePaymentMethodDTO: PaymentMethodDTO,
        requestPaymentMethodDTO: PaymentMethodDTO
    ) = arrayOf("CreditCard", "DirectDebit").contains(
        responsePaymentMethodDTO.paymentMethodType
    )
}
