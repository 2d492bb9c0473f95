/*
 * Pairs an error with a status code, using DEFAULT and -1 when none is given.
 */
package promo.error

import apierrors.ApiErrorInfo
import exceptions.ApiException

class ErrorWithStatusCode(
    error: ApiErrorInfo,
    statusCode: Int
) : ApiException(error, statusCode) {
    constructor() : this(ApiErrorInfo.DEFAULT, -1)
}
