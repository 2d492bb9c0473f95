/*
 * Builds a tokenize request from Sony payments data with createWithDetails. Expiration month, year
 * and type code come from the nested paymentInfoBO. Unlike PaymentMethodTokenizeConverter, this
 * path never clears paymentInfo when the month or year is missing.
 */
package app.checkout.mapper

import com.evtetra.common.model.dto.paymentmethod.PaymentMethodTokenizeRequestDto
import com.evtetra.common.utils.converters.Converter
import sony.payments.PaymentsDataBO

class SonyPaymentsTokenizeConverter : Converter<PaymentsDataBO, PaymentMethodTokenizeRequestDto> {

    /**
     * Argument order must match createWithDetails's parameters; values are passed as-is
     * without blank checks.
     */
    override fun convert(sonyPaymentsDataBO: PaymentsDataBO): PaymentMethodTokenizeRequestDto {
        return PaymentMethodTokenizeRequestDto.createWithDetails(
            sonyPaymentsDataBO.paymentMethodText,
            sonyPaymentsDataBO.securityValue,
            sonyPaymentsDataBO.paymentInfoBO.expirationMonth,
            sonyPaymentsDataBO.paymentInfoBO.expirationYear,
            sonyPaymentsDataBO.paymentInfoBO.typeCode,
            sonyPaymentsDataBO.cardHolderName,
            sonyPaymentsDataBO.dateOfBirth,
            sonyPaymentsDataBO.installmentCode
        )
    }
}
