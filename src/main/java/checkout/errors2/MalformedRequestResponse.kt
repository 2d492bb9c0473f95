package checkout.errors2

import apierrors.ApiErrorInfo

/**
 * 400 status Code.
 */
class MalformedRequestResponse(error: ApiErrorInfo) : ServerResponseException(error, 400)
