package checkout.errors2

import apierrors.ApiErrorInfo

/**
 * status Code 400
 */
class RejectedRequestResponse(error: ApiErrorInfo) : ServerResponseException(error, 400)
