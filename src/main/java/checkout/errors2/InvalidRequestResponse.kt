package checkout.errors2

import apierrors.ApiErrorInfo

/**
 * status Code 400
 */
class InvalidRequestResponse(error: ApiErrorInfo) : ServerResponseException(error, 400)
