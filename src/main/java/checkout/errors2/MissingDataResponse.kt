package checkout.errors2

import apierrors.ApiErrorInfo

/**
 * status Code 400
 */

class MissingDataResponse(error: ApiErrorInfo) : ServerResponseException(error, 400)
