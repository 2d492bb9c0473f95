/*
 * Turns a tokenization-session response into a payment business object. It stores the response id
 * as sessionId, along with the landing page and redirect URL. Each of the three values first
 * passes through ReferenceCheckerHelper.ensureExist.
 */
package app.checkout.mapper

import com.evtetra.common.helpers.ReferenceCheckerHelper
import com.evtetra.common.model.dto.paymentmethod.CreateTokenizationSessionResponseDto
import com.evtetra.common.utils.converters.Converter
import payment.PaymentMethodTokenizationSessionBO

class TokenizationSessionConverter2 : Converter<CreateTokenizationSessionResponseDto, PaymentMethodTokenizationSessionBO> {

    override fun convert(dto: CreateTokenizationSessionResponseDto) = PaymentMethodTokenizationSessionBO(
        sessionId = ReferenceCheckerHelper.ensureExist<String>(dto.id),
        landingPage = ReferenceCheckerHelper.ensureExist<String>(dto.landingPage),
        redirectUrl = ReferenceCheckerHelper.ensureExist<String>(dto.redirectUrl)
    )
}
