package app.payment.converter

import app.checkout.mapper.PaymentMethodDtoConverter
import com.evtetra.common.model.dto.paymentmethod.Data
import com.evtetra.common.model.dto.paymentmethod.PaymentMethodDTO
import payment.PaymentMethod
import payment.PaymentMethodEncryptDetailsBO

/**
 * The payment method's DTO carrying the card token that the encryption service returned for it.
 */
class EncryptDetailsBoToPaymentMethodDtoConverter(
    private val paymentMethodDtoConverter: PaymentMethodDtoConverter
) {
    fun convert(encryptDetails: PaymentMethodEncryptDetailsBO, paymentMethod: PaymentMethod): PaymentMethodDTO =
        paymentMethodDtoConverter.convert(paymentMethod).apply {
            val details = data ?: Data().also { data = it }
            details.creditCardToken = encryptDetails.paymentMethodTokenTxt
        }
}
