/*
 * Converts tokenization session details into a PaymentMethodSessionDetailsBO. The cancelled and
 * validated flags are copied in both branches. Card fields are filled only when the DTO has a
 * card, each passed through ReferenceCheckerHelper.ensureExist. Without a card, the BO is built
 * from the two flags alone, and its card fields keep their constructor defaults.
 */
package app.checkout.mapper

import com.evtetra.common.helpers.ReferenceCheckerHelper
import com.evtetra.common.model.dto.paymentmethod.TokenizationSessionCardDetailsDto
import com.evtetra.common.model.dto.paymentmethod.TokenizationSessionDetailsDto
import com.evtetra.common.utils.converters.Converter
import payment.PaymentMethodSessionDetailsBO

class TokenizationSessionConverter : Converter<TokenizationSessionDetailsDto, PaymentMethodSessionDetailsBO> {

    override fun convert(dto: TokenizationSessionDetailsDto): PaymentMethodSessionDetailsBO {
        val cardDto = dto.card

        // dto.card is read once into a local, so the let block works on one non-null value for all
        // eight card fields.
        return cardDto?.let { cardDetails: TokenizationSessionCardDetailsDto ->
            PaymentMethodSessionDetailsBO(
                isCancelled = dto.cancelled,
                isValidated = dto.validated,
                token = ReferenceCheckerHelper.ensureExist<String>(cardDetails.token),
                maskedPan = ReferenceCheckerHelper.ensureExist<String>(cardDetails.maskedPan),
                expiry = ReferenceCheckerHelper.ensureExist<String>(cardDetails.expiry),
                cardType = ReferenceCheckerHelper.ensureExist<String>(cardDetails.cardType),
                holderName = ReferenceCheckerHelper.ensureExist<String>(cardDetails.holderName),
                holderDateOfBirth = ReferenceCheckerHelper.ensureExist<String>(cardDetails.holderDateOfBirth),
                securityValueToken = ReferenceCheckerHelper.ensureExist<String>(cardDetails.securityValueToken),
                installmentCode = ReferenceCheckerHelper.ensureExist<String>(cardDetails.installmentCode)
            )
        } ?: PaymentMethodSessionDetailsBO(
            isCancelled = dto.cancelled,
            isValidated = dto.validated
        )
    }
}
