package checkout.errors2

import serverresponse.ApiErrorInfo

/**
 *  status code 400
 */
class ExpiredRequestResponse(error: ApiErrorInfo) : ServerResponseException(error, 400)
