package app.checkout.mapper

import com.evtetra.common.helpers.ReferenceCheckerHelper
import com.evtetra.common.model.dto.paymentmethod.TokenizationSessionCardDetailsDto
import com.evtetra.common.model.dto.paymentmethod.TokenizationSessionDetailsDto
import com.evtetra.common.utils.converters.Converter
import payment.PaymentMethodSessionDetailsBO

class TokenizationSessionConverter : Converter<TokenizationSessionDetailsDto, PaymentMethodSessionDetailsBO> {

    /**
     * Without card details only the cancelled and validated flags are carried over.
     */
    override fun convert(dto: TokenizationSessionDetailsDto): PaymentMethodSessionDetailsBO {
        val cardDto = dto.card

        return cardDto?.let { cardDetails: TokenizationSessionCardDetailsDto ->
            PaymentMethodSessionDetailsBO(
                isCancelled = dto.cancelled,
                isValidated = dto.validated,
                token = ReferenceCheckerHelper.ensureExist(cardDetails.token),
                maskedPan = ReferenceCheckerHelper.ensureExist(cardDetails.maskedPan),
                expiry = ReferenceCheckerHelper.ensureExist(cardDetails.expiry),
                cardType = ReferenceCheckerHelper.ensureExist(cardDetails.cardType),
                holderName = ReferenceCheckerHelper.ensureExist(cardDetails.holderName),
                holderDateOfBirth = ReferenceCheckerHelper.ensureExist(cardDetails.holderDateOfBirth),
                securityValueToken = ReferenceCheckerHelper.ensureExist(cardDetails.securityValueToken),
                installmentCode = ReferenceCheckerHelper.ensureExist(cardDetails.installmentCode)
            )
        } ?: PaymentMethodSessionDetailsBO(
            isCancelled = dto.cancelled,
            isValidated = dto.validated
        )
    }
}
