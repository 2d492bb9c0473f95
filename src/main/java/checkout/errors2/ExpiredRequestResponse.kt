package checkout.errors2

import apierrors.ApiErrorInfo

/**
 *  status code 400
 */
class ExpiredRequestResponse(error: ApiErrorInfo) : ServerResponseException(error, 400)
