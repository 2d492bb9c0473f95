/*
 * Builds a card tokenize request from a PaymentMethod. Blank card number, CVV, month or year
 * values are normalized to null before the DTO is created. The expiration string is parsed by the
 * injected CardExpirationParser.
 */
package app.checkout.mapper

import app.payment.CardExpirationParser
import com.evtetra.common.model.dto.paymentmethod.PaymentMethodTokenizeRequestDto
import com.evtetra.common.utils.converters.Converter
import payment.PaymentMethod

class PaymentMethodTokenizeConverter constructor(private val expirationDateCreatorHelper: CardExpirationParser)
    : Converter<PaymentMethod, PaymentMethodTokenizeRequestDto> {

    override fun convert(paymentMethodBO: PaymentMethod): PaymentMethodTokenizeRequestDto {
        // If parsing returns null, both month and year end up null below.
        val expirationDate = expirationDateCreatorHelper.parseExpiration(paymentMethodBO.creditCardExpirationDate)
        // takeIf turns blank strings into null, so "  " is sent as null, not as whitespace.
        val cardNumber = paymentMethodBO.creditCardNumber?.takeIf { !it.isBlank() }
        val cvv = paymentMethodBO.creditCardCvv?.takeIf { !it.isBlank() }
        val month = expirationDate?.month?.takeIf { !it.isBlank() }
        val year = expirationDate?.year?.takeIf { !it.isBlank() }

        val result = PaymentMethodTokenizeRequestDto.create(
            cardNumber,
            cvv,
            month, year
        )
        // If either expiration part is null, e.g. month "12" with a blank year, the whole
        // paymentInfo is cleared, discarding everything create put into it.
        if (result.paymentInfo.expirationMonth == null || result.paymentInfo.expirationYear == null) {
            result.paymentInfo = null
        }
        return result
    }
}
