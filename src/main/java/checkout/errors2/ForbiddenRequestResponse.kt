package checkout.errors2

import serverresponse.ApiErrorInfo

/**
 * 400 status Code.
 */
class ForbiddenRequestResponse(error: ApiErrorInfo) : ServerResponseException(error, 400)
