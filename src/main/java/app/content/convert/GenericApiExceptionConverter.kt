/*
 * Turns an HTTP error carrying an API error code into a more specific RuntimeException for
 * promo-code and payment failures. The code string picks the exception type. Several exceptions
 * carry an ApiErrorInfo built from the same error, and codes that are not recognised hand back the
 * original exception.
 */
package app.content.convert

import app.checkout9.ErrorMessageParser
import com.evtetra.common.model.dto.cart.promotions.ContentDTO
import com.evtetra.common.utils.converters.Converter
import com.evtetra.models.bo.checkout.promotions.ContentBO
import apierrors.ApiErrorInfo
import network.error.HttpErrorException
import promo.error.BadRequestError
import promo.error.ErrorWithStatus
import promo.error.ErrorWithStatusCode
import promo.error.GeneralPromoCodeError
import promo.error.PromoError
import promo.error.PromoCodeException

class GenericApiExceptionConverter(
    private val errorDataExtractor: ErrorMessageParser,
    private val contentConverter: Converter<ContentDTO, ContentBO>
) : Converter<HttpErrorException, RuntimeException> {

    /**
     * Returns a RuntimeException rather than throwing one, so the caller decides whether to throw
     * it.
     */
    override fun convert(genericApiException: HttpErrorException): RuntimeException {
        val apiError = genericApiException.error

        // Built lazily, only when a matched branch below uses it, so toInt() runs only for the
        // numeric codes listed there; other codes fall through to the else branch.
        val errorInfo by lazy {
            // The code is converted from the same string that was matched below, so "70001"
            // becomes 70001. additionalData goes through the injected content converter to become
            // a ContentBO.
            ApiErrorInfo(
                code = apiError.code.toInt(),
                message = apiError.message,
                additionalData = contentConverter.convert(apiError.additionalData)
            )
        }
        // The 2000x codes build exceptions without errorInfo, and only 20003 reads the message,
        // through the parser as a double. The 7xxxx codes and 79900 wrap errorInfo, and some share
        // one type; for example, 70028 and 70029 both give a minimum-amount exception. An
        // unmatched code returns the input exception unchanged.
        return when (apiError.code) {
            "20001" -> ErrorWithStatusCode()
            "20002" -> GeneralPromoCodeError()
            "20003" -> PromoError.AmountPromoError(errorDataExtractor.parseDouble(apiError.message))
            "20004" -> BadRequestError()
            "20005" -> ErrorWithStatus()
            "70001" -> PromoCodeException.ExpiredPromoCodeException(errorInfo)
            "70002" -> PromoCodeException.FreeShippingPromoCodeNotAvailableException(errorInfo)
            "70003" -> PromoCodeException.WalletExcessOfUsableAmountException(errorInfo)
            "70004" -> PromoCodeException.WalletExcessOfTotalPaymentException(errorInfo)
            "70005" -> PromoCodeException.CannotUsePromoCodeTodayException(errorInfo)
            "70006" -> PromoCodeException.PromoCodeSerialNumberException(errorInfo)
            "70026", "70027", "70031", "70033", "70035" -> PromoCodeException.PromoCodeTermsAndConditionsException(errorInfo)
            "70028", "70029" -> PromoCodeException.PromoCodeMinimumAmountException(errorInfo)
            "70030", "70032", "70034" -> PromoCodeException.FreeShippingPromoCodeTermsAndConditionsException(errorInfo)
            "78800" -> PromoCodeException.AlreadyUsedPromoCodeException(errorInfo)
            "70087", "70088", "79900" -> PromoCodeException.InvalidPromoCodeException(errorInfo)
            else -> genericApiException
        }
    }
}
