/*
 * Maps a 400 HTTP error from cart submission to an exception type chosen by its API error code;
 * any other status returns the original exception unchanged. The class is open, so subclasses can
 * override convert.
 */
package error.convert

import apierrors.ApiErrorInfo
import checkout.errors2.ConflictRequestResponse
import checkout.errors2.DeclinedRequestResponse
import checkout.errors2.ExpiredRequestResponse
import checkout.errors2.ForbiddenRequestResponse
import checkout.errors2.InvalidRequestResponse
import checkout.errors2.LimitedRequestResponse
import checkout.errors2.MalformedRequestResponse
import checkout.errors2.MissingDataResponse
import checkout.errors2.ServerResponseException
import checkout.errors2.UnsupportedRequestResponse
import com.evtetra.common.utils.converters.Converter
import network.error.HttpErrorException
import promo.error.BadRequestError
import validation.AddressRequiredException

open class SubmitCartGenericErrorConverterImpl :
    Converter<HttpErrorException, RuntimeException> {

    override fun convert(genericApiException: HttpErrorException): RuntimeException {
        val error = genericApiException.error

        val apiError = if (400 == genericApiException.statusCode) {

            // The code is parsed to Int before matching, so a non-numeric code throws
            // NumberFormatException instead of reaching the else branch.
            val apiErrorInfo = ApiErrorInfo(error.code.toInt(), error.message)

            // Codes 30001 and 30003 share one type, and 30005 builds AddressRequiredException
            // without the error info. Any unlisted code becomes ServerResponseException with
            // status 400: for example, code 99999 gives
            // ServerResponseException(ApiErrorInfo(99999, message), 400).
            when (error.code) {
                "10003" -> DeclinedRequestResponse(apiErrorInfo)
                "20002" -> ExpiredRequestResponse(apiErrorInfo)
                "20004" -> BadRequestError(apiErrorInfo)
                "30001", "30003" -> MalformedRequestResponse(apiErrorInfo)
                "30002" -> UnsupportedRequestResponse(apiErrorInfo)
                "30004" -> InvalidRequestResponse(apiErrorInfo)
                "30005" -> AddressRequiredException()
                "30006" -> MissingDataResponse(apiErrorInfo)
                "30007" -> ConflictRequestResponse(apiErrorInfo)
                "30008" -> ForbiddenRequestResponse(apiErrorInfo)
                "60058" -> LimitedRequestResponse(apiErrorInfo)
                else -> ServerResponseException(apiErrorInfo, 400)
            }
        } else {
            genericApiException
        }

        return apiError
    }
}
