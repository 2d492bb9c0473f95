package app.error.mapping

import apierrors.ApiErrorInfo
import app.error.ErrorState
import java.net.HttpURLConnection
import network.error.HttpErrorException

class ApiErrorMapper {
    fun mapError(genericApiException: HttpErrorException): Throwable {
        // Only HTTP 400 responses are inspected for an error body; every other status returns the
        // original exception unchanged.
        return if (genericApiException.statusCode == HttpURLConnection.HTTP_BAD_REQUEST) {

            val errorModel = genericApiException.error

            // The code is parsed to Int only when a branch below uses it, so a non-numeric code
            // falls to the else branch without being parsed.
            val apiErrorInfo by lazy { ApiErrorInfo(
                code = errorModel.code.toInt(),
                message = errorModel.message
            ) }
            // Only codes 10002 and 10003 become ErrorState; any other 400 code passes the original
            // exception through.
            when (errorModel.code) {
                "10002" ->
                    ErrorState(apiErrorInfo)
                "10003" ->
                    ErrorState(apiErrorInfo)
                else -> genericApiException
            }
        } else {
            genericApiException
        }
    }
}
