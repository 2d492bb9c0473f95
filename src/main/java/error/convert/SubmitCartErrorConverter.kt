/*
 * Turns an HTTP error from cart submission into a specific exception. Only status 400 is mapped,
 * by its API error code, and codes not handled here fall through to the injected generic
 * converter. Any other status returns the original exception.
 */
package error.convert

import apierrors.ApiErrorInfo
import app.di.context.ErrorMessageMapper
import checkout.errors2.RejectedRequestResponse
import com.evtetra.common.utils.converters.Converter
import errors.ErrorWithCode
import errors.ErrorWithIndex
import network.error.HttpErrorException
import promo.error.ErrorWithStatus
import promo.error.ErrorWithStatusCode

class SubmitCartErrorConverter(
    private val submitCartGenericErrorConverterImpl: Converter<HttpErrorException, RuntimeException>,
    private val orderReviewServiceErrorCodeDescriptionProvider: ErrorMessageMapper
) : Converter<HttpErrorException, RuntimeException> {

    override fun convert(genericApiException: HttpErrorException): RuntimeException {
        val error = genericApiException.error

        val apiError = if (400 == genericApiException.statusCode) {

            // toInt runs before any code is matched, so a non-numeric code throws
            // NumberFormatException for every 400 response.
            val apiErrorInfo = ApiErrorInfo(error.code.toInt(), error.message)

            error.code.run {
                when {
                    this == "10003" -> {
                        ErrorWithCode(apiErrorInfo, 400)
                    }
                    this == "20001" -> {
                        ErrorWithStatusCode(apiErrorInfo, 400)
                    }
                    this == "20002" -> {
                        ErrorWithIndex(apiErrorInfo, 400)
                    }
                    this == "20005" -> {
                        ErrorWithStatus(apiErrorInfo, 400)
                    }
                    // A code found in the mapper's errorMessageStringRes yields
                    // RejectedRequestResponse; the four literal codes above are checked first and
                    // take precedence.
                    orderReviewServiceErrorCodeDescriptionProvider.errorMessageStringRes.contains(this) -> {
                        RejectedRequestResponse(apiErrorInfo)
                    }
                    else -> submitCartGenericErrorConverterImpl.convert(genericApiException)
                }
            }
        } else {
            genericApiException
        }

        return apiError
    }
}
