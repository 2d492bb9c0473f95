package app.checkout.mapper

import com.evtetra.common.model.dto.paymentmethod.PaymentMethodTokenizeRequestDto
import com.evtetra.common.utils.converters.Converter
import sony.payments.PaymentsDataBO

class SonyPaymentsTokenizeConverter : Converter<PaymentsDataBO, PaymentMethodTokenizeRequestDto> {

    /**
     * Argument order must match newInstanceForJPTokenization's parameters; values are passed as-is
     * without blank checks.
     */
    override fun convert(sonyPaymentsDataBO: PaymentsDataBO): PaymentMethodTokenizeRequestDto {
        return PaymentMethodTokenizeRequestDto.newInstanceForJPTokenization(
            sonyPaymentsDataBO.paymentMethodText,
            sonyPaymentsDataBO.securityValue,
            sonyPaymentsDataBO.paymentInfo.cardNumber,
            sonyPaymentsDataBO.paymentInfo.cvv,
            sonyPaymentsDataBO.paymentInfo.expirationDate,
            sonyPaymentsDataBO.cardHolderName,
            sonyPaymentsDataBO.dateOfBirth,
            sonyPaymentsDataBO.installmentCode
        )
    }
}
