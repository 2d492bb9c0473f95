package checkout.errors2

import serverresponse.ApiErrorInfo

/**
 * status code 400
 */
class UnsupportedRequestResponse(error: ApiErrorInfo) : ServerResponseException(error, 400)
