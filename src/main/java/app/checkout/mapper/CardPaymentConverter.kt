/*
 * Builds a credit-card PaymentMethodDTO from a tokenized card session. Card fields go into a Data
 * block, the installment code becomes an applied installment on the DTO, and the method type is
 * fixed to "CreditCard". Optional holder fields and the security value are copied only when
 * present, so absent values stay at whatever Data starts with.
 */
package app.checkout.mapper

import com.evtetra.common.model.dto.paymentmethod.AppliedCreditCardInstallmentDto
import com.evtetra.common.model.dto.paymentmethod.Data
import com.evtetra.common.model.dto.paymentmethod.PaymentMethodDTO
import com.evtetra.common.utils.converters.Converter
import payment.PaymentMethodSessionDetailsBO

class CardPaymentConverter : Converter<PaymentMethodSessionDetailsBO, PaymentMethodDTO> {
    override fun convert(bo: PaymentMethodSessionDetailsBO): PaymentMethodDTO {
        val dto = PaymentMethodDTO()
        val data = Data().apply {
            creditCardExpirationDate = bo.expiry
            // Keeps only the last four characters of the masked number: "************1234" gives
            // "1234", and a string shorter than four is kept whole.
            creditCardNumber = bo.maskedPan.takeLast(4)
            creditCardToken = bo.token
            creditCardTypeCode = bo.cardType
            if (!bo.securityValueToken.isNullOrEmpty()) {
                creditCardCvv = bo.securityValueToken
            }
            // Date of birth arrives as MMDD; the year is a fixed placeholder
            if (!bo.holderDateOfBirth.isNullOrEmpty() && bo.holderDateOfBirth.length == 4) {
                // For "0731" the month is "07" and the day is "31", giving "2000-07-31". The
                // length check is the only test applied to the value.
                val month = bo.holderDateOfBirth.substring(0, 2)
                val day = bo.holderDateOfBirth.substring(2)
                creditCardHolderDateOfBirth = "2000-$month-$day"
            }
            if (!bo.holderName.isNullOrEmpty()) {
                creditCardHolder = bo.holderName
            }
        }

        dto.apply {
            this.data = data
            // The installment is attached only for a non-empty code; otherwise
            // creditCardInstallment is left unset.
            if (!bo.installmentCode.isNullOrEmpty()) {
                creditCardInstallment = AppliedCreditCardInstallmentDto(code = bo.installmentCode)
            }
            paymentMethodType = "CreditCard"
        }

        return dto
    }
}
