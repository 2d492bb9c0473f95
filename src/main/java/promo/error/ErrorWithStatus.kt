/*
 * Wraps an ApiErrorInfo with a status; the no-argument form uses DEFAULT and -1.
 */
package promo.error

import apierrors.ApiErrorInfo
import exceptions.ApiException

class ErrorWithStatus(
    error: ApiErrorInfo,
    status: Int
) : ApiException(error, status) {
    constructor() : this(ApiErrorInfo.DEFAULT, -1)
}
