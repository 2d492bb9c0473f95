package checkout.errors2

import serverresponse.ApiErrorInfo

/**
 * 400 status Code.
 */
class LimitedRequestResponse(error: ApiErrorInfo) : ServerResponseException(error, 400)
