package checkout.errors2

import apierrors.ApiErrorInfo

/**
 * 400 status Code.
 */
class LimitedRequestResponse(error: ApiErrorInfo) : ServerResponseException(error, 400)
