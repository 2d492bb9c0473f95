/*
 * Maps a direct debit business object to a "DirectDebit" payment method DTO: blank fields become
 * null, the IBAN is upper-cased, and data is attached only if it differs from a fresh Data().
 */
package payment.directdebit

import com.evtetra.common.model.dto.paymentmethod.Data
import com.evtetra.common.model.dto.paymentmethod.PaymentMethodDTO
import com.evtetra.common.utils.converters.Converter
import payment.AddDirectDebitPaymentMethodBO

/**
 * Converts [AddDirectDebitPaymentMethodBO] into a [PaymentMethodDTO].
 */
class DirectDebitPaymentConverter : Converter<AddDirectDebitPaymentMethodBO, PaymentMethodDTO> {

    /**
     * Whitespace-only counts as blank and yields null; other values are returned untrimmed,
     * upper-cased only when requested.
     */
    private fun normalizeValue(value: String, upperCase: Boolean): String? {
        return if (value.isBlank()) {
            null
        } else {
            if (upperCase) {
                value.uppercase()
            } else {
                value
            }
        }
    }

    override fun convert(fromBO: AddDirectDebitPaymentMethodBO) = PaymentMethodDTO().apply {
        val paymentMethodData = Data()
        paymentMethodType = "DirectDebit"
        paymentMethodData.apply {
            accountHolderFirstName = normalizeValue(fromBO.accountHolderFirstName, false)
            accountHolderLastName = normalizeValue(fromBO.accountHolderLastName, false)
            // For example "de89 3704" becomes "DE89 3704"; inner spaces stay.
            iban = normalizeValue(fromBO.iban, true)
        }
        if (paymentMethodData != Data()) {
            data = paymentMethodData
        }
    }
}
