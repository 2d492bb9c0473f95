package checkout.errors2

import apierrors.ApiErrorInfo

/**
 * 400 status Code.
 */
class ForbiddenRequestResponse(error: ApiErrorInfo) : ServerResponseException(error, 400)
